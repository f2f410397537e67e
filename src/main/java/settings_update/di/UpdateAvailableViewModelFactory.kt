/*
 * Has Dagger generate an assisted factory that creates UpdateAvailableViewModel through the
 * ViewModelCreator contract.
 */
package settings_update.di

import com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface UpdateAvailableViewModelFactory : ViewModelCreator<UpdateAvailableViewModel>
