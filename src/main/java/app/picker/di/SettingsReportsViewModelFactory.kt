/*
 * Dagger generates this assisted factory for SettingsReportsViewModel, and its creation method is
 * inherited from ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface SettingsReportsViewModelFactory :
    ViewModelCreator<SettingsReportsViewModel>
