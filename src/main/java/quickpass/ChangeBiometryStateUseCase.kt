package quickpass

import javax.inject.Inject
import pincode.repository.PinSettings

/**
 * Switches biometric unlock on or off.
 */
class ChangeBiometryStateUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    // PinSettings.setPinEnabled writes the biometry flag.
    operator fun invoke(enabled: Boolean) = pinSettings.setPinEnabled(enabled)
}
