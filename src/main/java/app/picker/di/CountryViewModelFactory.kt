/*
 * Dagger generates this assisted factory for CountryViewModel, and its creation method is
 * inherited from ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface CountryViewModelFactory : ViewModelCreator<CountryViewModel>
