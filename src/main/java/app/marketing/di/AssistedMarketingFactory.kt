/*
 * Dagger assisted factory that serves as the ViewModelCreator for MarketingViewModel.
 */
package app.marketing.di

import com.dordenex.marketing.impl.presentation.main.MarketingViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface AssistedMarketingFactory : ViewModelCreator<MarketingViewModel> {
}
