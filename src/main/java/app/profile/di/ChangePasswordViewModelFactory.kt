/*
 * Assisted-injection factory for the change password view model. Dagger generates the single
 * creation method it inherits from ViewModelCreator.
 */
package app.profile.di

import com.dordenex.profile.impl.presentation.password.ChangePasswordViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface ChangePasswordViewModelFactory : ViewModelCreator<ChangePasswordViewModel>
