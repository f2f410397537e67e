package promocodes.di

import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.MarketingCreatePromoCodeViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Annotated so that Dagger generates its implementation, which serves as the ViewModelCreator for
 * MarketingCreatePromoCodeViewModel.
 */
@AssistedFactory
interface MarketingCreatePromoCodeAssistedFactory: ViewModelCreator<MarketingCreatePromoCodeViewModel>
