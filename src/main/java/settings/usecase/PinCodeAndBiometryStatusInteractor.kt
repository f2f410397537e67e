/*
 * Folds three PinSettings flags into one PinCodeAndBiometryStatus for the settings screen.
 */
package settings.usecase

import com.dordenex.settings.impl.domain.models.PinCodeAndBiometryStatus
import javax.inject.Inject
import pincode.repository.PinSettings

class PinCodeAndBiometryStatusInteractor @Inject constructor(
    private val repository: PinSettings
) {
    public fun getPinCodeAndBiometryStatus(): PinCodeAndBiometryStatus {
        val isBiometricAvailable = repository.isBiometricAvailable()
        // The flag named for biometry is read from isPinEnabled().
        val isBiometricEnabled = repository.isPinEnabled()
        val isPinCodeEnabled = repository.hasPin()

        // Branches are checked in order. ONLY_PIN_CODE_ENABLED is reached only when biometry is
        // available, a pin is set, and biometry is switched off.
        return if (isBiometricAvailable && isBiometricEnabled && isPinCodeEnabled) {
            PinCodeAndBiometryStatus.ALL_ENABLED
        } else if (isBiometricAvailable && isPinCodeEnabled) {
            PinCodeAndBiometryStatus.ONLY_PIN_CODE_ENABLED
        } else if (isBiometricAvailable && !isPinCodeEnabled) {
            PinCodeAndBiometryStatus.PIN_ENABLED_BIOMETRY_NOT_SUPPORTED
        } else if (!isBiometricAvailable && !isPinCodeEnabled) {
            PinCodeAndBiometryStatus.PIN_DISABLED_BIOMETRY_NOT_SUPPORTED
        } else {
            PinCodeAndBiometryStatus.DISABLED
        }
    }
}
