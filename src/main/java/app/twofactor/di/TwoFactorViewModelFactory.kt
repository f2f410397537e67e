/*
 * Lets Dagger generate a ViewModelCreator for TwoFactorViewModel through assisted injection.
 */
package app.twofactor.di

import com.dordenex.twofactor.impl.presentation.TwoFactorViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface TwoFactorViewModelFactory : ViewModelCreator<TwoFactorViewModel>
