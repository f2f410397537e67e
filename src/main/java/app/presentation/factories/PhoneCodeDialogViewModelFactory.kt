/*
 * Dagger-generated assisted factory whose one abstract method, inherited from ViewModelCreator,
 * returns PhoneCodeViewModel.
 */
package app.presentation.factories

import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PhoneCodeDialogViewModelFactory : ViewModelCreator<PhoneCodeViewModel>
