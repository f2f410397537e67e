/*
 * Dagger generates this assisted factory for CurrencyViewModel, and its creation method comes from
 * ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface CurrencyViewModelFactory : ViewModelCreator<CurrencyViewModel>
