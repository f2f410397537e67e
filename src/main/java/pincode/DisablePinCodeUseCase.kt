package pincode

import javax.inject.Inject
import pincode.repository.PinSettings

/**
 * Turns quick pass off: drops the stored PIN credentials.
 */
class DisablePinCodeUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    operator fun invoke() = pinSettings.clearPinState()
}
