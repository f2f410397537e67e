/*
 * Lets Dagger generate a factory that builds CreateSitesViewModel through that class's
 * @AssistedInject constructor.
 */
package marketing.sites.di

import com.dordenex.marketing.impl.presentation.sites.create_sites.CreateSitesViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MarketingCreateSitesPresenterFactory : ViewModelCreator<CreateSitesViewModel>
