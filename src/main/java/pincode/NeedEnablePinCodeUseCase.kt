package pincode

import javax.inject.Inject
import pincode.repository.PinSettings

/**
 * True while quick pass has no PIN yet, so the PIN screen runs the creation flow.
 */
class NeedEnablePinCodeUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    // PinSettings.isBiometricAvailable reads the quick-pass enabled flag.
    operator fun invoke(): Boolean = !pinSettings.isBiometricAvailable()
}
