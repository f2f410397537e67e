/*
 * Implements verifyPinCode by returning the PinSettings hash of the entered PIN unchanged, without
 * comparing it here.
 */
package login

import authdomain.AppConfig
import javax.inject.Inject
import pincode.repository.PinSettings

class PinCodeAuthenticator @Inject constructor(
    private val selteTroRepository: PinSettings,
) : AppConfig {
    override suspend fun verifyPinCode(pinCode: String): String? = selteTroRepository.hashPin(pinCode)
}
