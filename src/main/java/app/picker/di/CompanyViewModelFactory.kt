/*
 * Dagger generates this assisted factory for CompanyPickerViewModel, and its creation method comes
 * from ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.CompanyPickerViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface CompanyViewModelFactory : ViewModelCreator<CompanyPickerViewModel>
