package app.di.registration

import com.dordenex.auth.retgistration.impl.presentation.fragments.FinalStepViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Фабрика для создания [FinalStepViewModel].
 * Используется Dagger для внедрения зависимостей.
 */
@AssistedFactory
interface RegistrationFactory : ViewModelCreator<FinalStepViewModel>
