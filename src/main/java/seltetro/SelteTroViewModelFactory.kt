/*
 * Marks ViewModelCreator<SelteTroViewModel> as a Dagger assisted factory, so Dagger generates its
 * implementation.
 */
package seltetro

import com.dordenex.settings_pin_code.impl.presenation.SelteTroViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface SelteTroViewModelFactory : ViewModelCreator<SelteTroViewModel>
