package app.di.registration

import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSharedViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Фабрика для создания [RegistrationSharedViewModel].
 * Используется Dagger для внедрения зависимостей.
 */
@AssistedFactory
interface RegistrationSharedViewModelFactory : ViewModelCreator<RegistrationSharedViewModel>
