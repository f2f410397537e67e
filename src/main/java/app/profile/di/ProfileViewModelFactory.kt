/*
 * Assisted-injection factory for the profile view model; Dagger generates its creation method.
 */
package app.profile.di

import com.dordenex.profile.impl.presentation.profile.ProfileViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface ProfileViewModelFactory : ViewModelCreator<ProfileViewModel>
