/*
 * Dagger-generated assisted factory whose one abstract method, inherited from ViewModelCreator,
 * returns CountryDialogViewModel.
 */
package app.presentation.factories

import com.dordenex.picker.impl.presentation.country_dialog.CountryDialogViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface CountryDialogViewModelFactory : ViewModelCreator<CountryDialogViewModel>
