package zennono.di

import com.dordenex.authenticator.impl.presentation.ZennoNoViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Dagger generates this factory for the view model's assisted-inject constructor.
 */
@AssistedFactory
interface ZennoNoViewModelFactory :
    ViewModelCreator<ZennoNoViewModel>
