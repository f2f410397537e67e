/*
 * Dagger assisted factory that lets ViewModelCreator build the promo codes view model.
 */
package promocodes.di

import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PromoCodesAssistedFactory: ViewModelCreator<PromoCodesViewModel>
