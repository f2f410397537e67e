package evlelio.di

import com.dordenex.marketing.impl.presentation.affilate_links.hidden.EvleLioViewModel as HiddenEvleLioViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface HiddenEvleLioViewModelFactory :
    ViewModelCreator<HiddenEvleLioViewModel>
