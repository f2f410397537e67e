package pincode

import javax.inject.Inject
import pincode.repository.PinSettings

/**
 * True when the "enable biometry?" offer should be shown: the device has a fingerprint sensor,
 * biometry is off and offers are left. Each call spends one offer.
 */
class NeedShowBiometryUseCase @Inject constructor(
    private val pinSettings: PinSettings,
) {
    // In PinSettings: hasPin reads the sensor, isPinEnabled the biometry flag, isAuthorized the
    // offers left and logout spends one.
    operator fun invoke(): Boolean {
        val show = pinSettings.hasPin() && !pinSettings.isPinEnabled() && pinSettings.isAuthorized()
        pinSettings.logout()
        return show
    }
}
