/*
 * Lets Dagger generate a factory that builds MarketingSitesViewModel through that class's
 * @AssistedInject constructor.
 */
package marketing.sites.di

import com.dordenex.marketing.impl.presentation.sites.MarketingSitesViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MarketingSitesPresenterFactory : ViewModelCreator<MarketingSitesViewModel>
