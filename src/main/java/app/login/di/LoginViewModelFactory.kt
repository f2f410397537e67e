/*
 * Dagger assisted-injection factory that produces LoginViewModel through the creation method it
 * inherits from ViewModelCreator.
 */
package app.login.di

import com.dordenex.auth.login.impl.presentation.LoginViewModel
import viewmodel.ViewModelCreator
import dagger.assisted.AssistedFactory

@AssistedFactory
interface LoginViewModelFactory: ViewModelCreator<LoginViewModel>
