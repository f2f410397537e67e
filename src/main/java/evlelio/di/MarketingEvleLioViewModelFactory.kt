package evlelio.di

import com.dordenex.marketing.impl.presentation.affilate_links.EvleLioViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MarketingEvleLioViewModelFactory :
    ViewModelCreator<EvleLioViewModel>
