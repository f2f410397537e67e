package login

import pincode.repository.PinSettings
import javax.inject.Inject

class PinCodeResetChecker @Inject constructor(
    private val selteTroRepository: PinSettings,
) {
    /** Всегда вызывает lockApp(). Возвращает true, если PIN-код включён, а биометрия недоступна. */
    fun checkAndClearPinCode(): Boolean {
        // Computed before lockApp(), so the answer reflects PIN and biometry state before locking.
        val shouldRedirect = selteTroRepository.isPinEnabled() &&
            !selteTroRepository.isBiometricAvailable()
        selteTroRepository.lockApp()
        return shouldRedirect
    }
}
