package evlelio.di

import com.dordenex.marketing.impl.presentation.affilate_links.EvleLioNavViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface EvleLioViewModelFactory :
    ViewModelCreator<EvleLioNavViewModel>
