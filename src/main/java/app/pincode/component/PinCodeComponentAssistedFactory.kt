/*
 * Marks the PinCodeViewModel creator as a Dagger assisted factory, so Dagger generates its
 * implementation.
 */
package app.pincode.component

import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PinCodeComponentAssistedFactory: ViewModelCreator<PinCodeViewModel>
