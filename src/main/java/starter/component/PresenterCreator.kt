/*
 * Lets Dagger generate the StarterViewModel creator, typed through ViewModelCreator.
 */
package starter.component

import com.dordenex.starter.impl.presentation.StarterViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Dagger writes the implementation; this interface adds no members.
 */
@AssistedFactory
interface PresenterCreator : ViewModelCreator<StarterViewModel>
