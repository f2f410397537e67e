/*
 * Dagger-generated assisted factory whose one abstract method, inherited from ViewModelCreator,
 * returns LanguageDialogViewModel.
 */
package app.presentation.factories

import com.dordenex.picker.impl.presentation.language_dialog.LanguageDialogViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface LanguageDialogViewModelFactory : ViewModelCreator<LanguageDialogViewModel>
