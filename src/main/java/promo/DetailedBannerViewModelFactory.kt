/*
 * Dagger assisted factory whose creation method, inherited from ViewModelCreator, builds
 * DetailedBannerViewModel instances.
 */
package promo

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface DetailedBannerViewModelFactory :
    ViewModelCreator<DetailedBannerViewModel>
