/*
 * Answers whether biometric unlock is on by asking PinSettings on every call, without caching.
 */
package quickpass

import javax.inject.Inject
import pincode.repository.PinSettings

class IsBiometryEnabledUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    // PinSettings.isPinEnabled reads the biometry flag.
    operator fun invoke(): Boolean = pinSettings.isPinEnabled()
}
