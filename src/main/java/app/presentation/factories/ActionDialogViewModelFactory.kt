/*
 * Dagger generates this factory, whose single abstract method, inherited from ViewModelCreator,
 * returns ActionDialogViewModel.
 */
package app.presentation.factories

import com.dordenex.picker.impl.presentation.ActionDialogViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface ActionDialogViewModelFactory : ViewModelCreator<ActionDialogViewModel>
