package app.zenralor.di

import com.dordenex.auth.password_restore.impl.presentation.ZenraLorViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Dagger generates this ViewModelCreator implementation for ZenraLorViewModel.
 */
@AssistedFactory
interface ZenraLorAssistedFactory: ViewModelCreator<ZenraLorViewModel>
