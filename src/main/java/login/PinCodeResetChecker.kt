package login

import pincode.repository.PinSettings
import javax.inject.Inject

class PinCodeResetChecker @Inject constructor(
    private val selteTroRepository: PinSettings,
) {
    /** Всегда вызывает lockApp(). Возвращает true, если предложения PIN-кода ещё остались, а PIN-код не включён. */
    fun checkAndClearPinCode(): Boolean {
        // Computed before lockApp(), so the answer reflects the offers left before this one is spent.
        val shouldRedirect = selteTroRepository.isLocked() &&
            !selteTroRepository.isBiometricAvailable()
        selteTroRepository.lockApp()
        return shouldRedirect
    }
}
