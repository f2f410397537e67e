/*
 * Dagger generates this assisted factory, which the view-model creator contract uses to build
 * AuthenticatorViewModel.
 */
package authenticator.di

import com.dordenex.authenticator.impl.presentation.AuthenticatorViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface AuthenticatorViewModelFactory :
    ViewModelCreator<AuthenticatorViewModel>
