/*
 * Marks SettingsViewModelFactory as the Dagger assisted factory for SettingsViewModel; Dagger
 * implements the single abstract method it inherits from ViewModelCreator.
 */
package settings.di

import com.dordenex.settings.impl.presentation.SettingsViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface SettingsViewModelFactory : ViewModelCreator<SettingsViewModel>
