/*
 * Dagger-generated assisted factory whose single inherited abstract method from ViewModelCreator
 * returns MessengerViewModel.
 */
package app.presentation.factories

import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MessengerDialogViewModelFactory : ViewModelCreator<MessengerViewModel>
