/*
 * Dagger assisted factory that creates MainViewModel with a SavedStateHandle supplied by the
 * caller.
 */
package com.dordenex.app.ui.main

import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MainViewModelFactory : ViewModelCreator<MainViewModel>
