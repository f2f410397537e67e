package pincode

import javax.inject.Inject
import pincode.repository.PinSettings
import user.model.UserCredentialsData

/**
 * Stores the quick-pass PIN with the user's password encrypted under it.
 */
class SetPinCodeUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    operator fun invoke(shouldSavePinCode: Boolean, newPinCode: String, credentialsData: UserCredentialsData) =
        pinSettings.savePinSettings(shouldSavePinCode, newPinCode, credentialsData)
}
