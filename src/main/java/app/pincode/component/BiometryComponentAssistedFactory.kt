/*
 * Marks the BiometryViewModel creator as a Dagger assisted factory, so Dagger generates its
 * implementation.
 */
package app.pincode.component

import com.dordenex.auth.pin_code.impl.presentation.biometry.BiometryViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface BiometryComponentAssistedFactory: ViewModelCreator<BiometryViewModel>
