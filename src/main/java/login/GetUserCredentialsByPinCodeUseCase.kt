package login

import javax.inject.Inject
import pincode.repository.PinSettings

/**
 * The user's password, decrypted with the PIN.
 */
class GetUserCredentialsByPinCodeUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    operator fun invoke(pinCode: String): String = pinSettings.hashPin(pinCode)
}
