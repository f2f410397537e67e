package authorization

import com.dordenex.starter.impl.domain.AuthorizationType
import javax.inject.Inject
import pincode.repository.PinSettings

/**
 * Определяет способ авторизации: BIOMETRY, PIN_CODE или LOGIN.
 */
class AuthorizationTypeResolver @Inject constructor(
    private val selteTroRepository: PinSettings,
) {
    /**
     * Branches are checked in order and the first match wins, so biometry, when switched on and
     * available, wins over the PIN.
     */
    operator fun invoke(): AuthorizationType = when{
        selteTroRepository.isPinEnabled() && selteTroRepository.hasPin() -> AuthorizationType.BIOMETRY
        selteTroRepository.isBiometricAvailable() -> AuthorizationType.PIN_CODE
        else -> AuthorizationType.LOGIN
    }
}
