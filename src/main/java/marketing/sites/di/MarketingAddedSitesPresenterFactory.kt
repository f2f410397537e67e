/*
 * Lets Dagger generate a factory that builds AddedSitesViewModel through that class's
 * @AssistedInject constructor.
 */
package marketing.sites.di

import com.dordenex.marketing.impl.presentation.sites.added.AddedSitesViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MarketingAddedSitesPresenterFactory : ViewModelCreator<AddedSitesViewModel>
