package evlelio.di

import com.dordenex.marketing.impl.presentation.affilate_links.added.EvleLioAddedViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface AddedEvleLioViewModelFactory : ViewModelCreator<EvleLioAddedViewModel>
