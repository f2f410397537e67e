/*
 * Implements PinSettings by forwarding each call to a QuickPassLocalDataSource and keeps no state
 * of its own. All flags, attempt counters and the encrypted password live in that source. Several
 * methods call differently named source methods, so the behaviour is what each call reads or
 * writes.
 */
package app.settings.pin

import user.model.UserCredentialsData
import pincode.repository.PinSettings

import javax.inject.Inject

class PinCodeSettingsRepositoryImpl @Inject constructor(
    private val selteTroLocalDataSource: QuickPassLocalDataSource,
) : PinSettings {

    override fun resetPin() {
        selteTroLocalDataSource.clearAllQuickPassData()
    }

    /**
     * Lowers the fingerprint attempt counter by one and does not clear any credentials.
     */
    override fun logout() {
        selteTroLocalDataSource.decrementFingerprintAttempts()
    }

    /**
     * Returns the stored password decrypted with pinCode, or an empty string when decryption
     * fails.
     */
    override fun hashPin(pinCode: String): String {
        val decryptedValue = selteTroLocalDataSource.decryptStoredPassword(pinCode)
        return decryptedValue
    }

    override fun isPinEnabled(): Boolean {
        return selteTroLocalDataSource.isFingerprintPasswordEnabled()
    }

    /**
     * True while the quick-pass counter is above zero, which includes when it was never written,
     * since it defaults to 3.
     */
    override fun isLocked(): Boolean {
        return selteTroLocalDataSource.hasQuickPassAttemptsLeft()
    }

    override fun isAuthorized(): Boolean{
        return selteTroLocalDataSource.hasFingerprintAttemptsLeft()
    }

    override fun lockApp() {
        selteTroLocalDataSource.decrementQuickPassAttempts()
    }

    override fun isBiometricAvailable(): Boolean {
        return selteTroLocalDataSource.isQuickPassEnabled()
    }

    override fun verifyPin(pinCode: String, userPassword: String): Boolean {
        return selteTroLocalDataSource.checkQuickPassword(pinCode, userPassword)
    }

    override fun savePinSettings(enabled: Boolean, pinCode: String, userCredentialsData: UserCredentialsData) {
        selteTroLocalDataSource.setQuickPassword(enabled, pinCode, userCredentialsData.password)
    }

    /**
     * Setting the counter to 0 after removing the credentials makes isLocked return false until
     * the counter is written again.
     */
    override fun clearPinState() {
        selteTroLocalDataSource.clearQuickPassCredentials()
        selteTroLocalDataSource.resetQuickPassAttempts()
    }

    override fun hasPin(): Boolean {
        return selteTroLocalDataSource.isFingerprintAvailable()
    }

    override fun setPinEnabled(enabled: Boolean) {
        selteTroLocalDataSource.setFingerprintPasswordEnabled(enabled)
        // Disabling also zeroes the fingerprint counter, so isAuthorized then returns false.
        if (!enabled) {
            selteTroLocalDataSource.resetFingerprintAttempts()
        }
    }

}
