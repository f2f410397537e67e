package pincode

import javax.inject.Inject
import pincode.repository.PinSettings

/**
 * True when the PIN decrypts the stored password to the user's password.
 */
class ValidatePinCodeUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    operator fun invoke(pinCode: String, userPassword: String): Boolean =
        pinSettings.verifyPin(pinCode, userPassword)
}
