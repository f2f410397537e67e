package quickpass

import javax.inject.Inject
import pincode.repository.PinSettings

class IsPinCodeEnabledUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    // PinSettings.isBiometricAvailable reads the quick-pass enabled flag.
    operator fun invoke(): Boolean = pinSettings.isBiometricAvailable()
}
