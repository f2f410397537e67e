/*
 * Persists quick-pass settings: the flags and a PIN-encrypted copy of the user password go to
 * secure preferences, and two attempt counters go to plain preferences. setQuickPassword encrypts
 * the password with an AES key built from the PIN. checkQuickPassword and decryptStoredPassword
 * rebuild that key from a supplied PIN to read the password back. The counters read as 3 when
 * unset and are only lowered or zeroed here.
 */
package app.settings.pin

import android.content.Context
import android.util.Base64

import co.infinum.goldfinger.Goldfinger

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import preferences.PlainPreferences
import preferences.SecurePreferences

class QuickPassLocalDataSource(
    private val privatePreferencesWrapper: SecurePreferences,
    private val publicPreferencesWrapper: PlainPreferences,
    private val context: Context,
) {

    /**
     * The first three keys are used only with secure preferences, and the two counters only with
     * plain preferences.
     */
    companion object {
        private const val QUICK_PASSWORD_ENABLE = "SP_QUICK_PASSWORD_ENABLE"
        private const val QUICK_PASSWORD_VALUE = "SP_ENCRYPTED_QUICK_PASSWORD"
        private const val USE_FINGERPRINT_PASSWORD = "SP_USE_FINGERPRINT_PASSWORD"
        private const val FINGERPRINT_CREATE_REQUEST_REMAINS = "SP_FINGERPRINT_CREATE_REQUEST_REMAINS_COUNTER"
        private const val QUICK_PASS_CREATE_REQUEST_REMAINS = "SP_QUICK_PASS_CREATE_REQUEST_REMAINS_COUNTER"
    }

    fun clearQuickPassCredentials() {
        privatePreferencesWrapper.remove(QUICK_PASSWORD_ENABLE)
        privatePreferencesWrapper.remove(QUICK_PASSWORD_VALUE)
    }

    fun resetFingerprintAttempts() {
        publicPreferencesWrapper.writeInt(FINGERPRINT_CREATE_REQUEST_REMAINS, 0)
    }

    fun resetQuickPassAttempts() {
        publicPreferencesWrapper.writeInt(QUICK_PASS_CREATE_REQUEST_REMAINS, 0)
    }

    /**
     * Reads the counter (3 if unset), subtracts one and writes it back, so an unset counter
     * becomes 2. There is no lower bound, so repeated calls go negative.
     */
    fun decrementQuickPassAttempts() {
        var left = publicPreferencesWrapper.readInt(QUICK_PASS_CREATE_REQUEST_REMAINS, 3)
        left--
        publicPreferencesWrapper.writeInt(QUICK_PASS_CREATE_REQUEST_REMAINS, left)
    }

    fun decrementFingerprintAttempts() {
        var left = publicPreferencesWrapper.readInt(FINGERPRINT_CREATE_REQUEST_REMAINS, 3)
        left--
        publicPreferencesWrapper.writeInt(FINGERPRINT_CREATE_REQUEST_REMAINS, left)
    }

    /**
     * True for any stored value above zero and for an unset key; after a reset to 0, or once the
     * counter goes negative, it is false.
     */
    fun hasQuickPassAttemptsLeft(): Boolean =
        publicPreferencesWrapper.readInt(QUICK_PASS_CREATE_REQUEST_REMAINS, 3) > 0

    fun hasFingerprintAttemptsLeft(): Boolean =
        publicPreferencesWrapper.readInt(FINGERPRINT_CREATE_REQUEST_REMAINS, 3) > 0

    fun isFingerprintPasswordEnabled(): Boolean =
        privatePreferencesWrapper.readBoolean(USE_FINGERPRINT_PASSWORD, false)

    fun isQuickPassEnabled(): Boolean =
        privatePreferencesWrapper.readBoolean(QUICK_PASSWORD_ENABLE, false)

    fun setFingerprintPasswordEnabled(enabled: Boolean) {
        privatePreferencesWrapper.writeBoolean(USE_FINGERPRINT_PASSWORD, enabled)
    }

    /**
     * Unlike clearQuickPassCredentials, this also removes the fingerprint flag. Neither method
     * touches the attempt counters.
     */
    fun clearAllQuickPassData() {
        privatePreferencesWrapper.remove(QUICK_PASSWORD_ENABLE)
        privatePreferencesWrapper.remove(USE_FINGERPRINT_PASSWORD)
        privatePreferencesWrapper.remove(QUICK_PASSWORD_VALUE)
    }

    /**
     * The enabled flag is written before encryption, so it stays written if encryptWithPin throws.
     */
    fun setQuickPassword(enabled: Boolean, pinCode: String, userPassword: String) {
        privatePreferencesWrapper.writeBoolean(QUICK_PASSWORD_ENABLE, enabled)
        val encrypted = encryptWithPin(pinCode, userPassword)
        privatePreferencesWrapper.writeString(QUICK_PASSWORD_VALUE, encrypted)
    }

    /**
     * Any decryption failure yields an empty string, so a wrong PIN compares that string against
     * userPassword rather than throwing.
     */
    fun checkQuickPassword(userPin: String, userPassword: String): Boolean {
        val storedEncrypted = privatePreferencesWrapper.readString(QUICK_PASSWORD_VALUE, "")
        val storedPassword = decryptWithPin(userPin, storedEncrypted)
        return storedPassword == userPassword
    }

    fun decryptStoredPassword(userPin: String): String {
        val storedEncrypted = privatePreferencesWrapper.readString(QUICK_PASSWORD_VALUE, "")
        return decryptWithPin(userPin, storedEncrypted)
    }

    private fun decryptWithPin(userPin: String, encryptedBase64: String): String {
        try {
            val charset = Charset.forName("UTF-8")
            // The AES key is the PIN followed by twelve spaces
            val paddedKey = userPin + " ".repeat(12)
            // AES needs a 16, 24 or 32 byte key, so the PIN must encode to 4, 12 or 20 UTF-8
            // bytes. A 4-digit PIN gives 4 + 12 = 16 bytes.
            val keySpec = SecretKeySpec(paddedKey.toByteArray(charset), "AES")
            val cipher = Cipher.getInstance("AES")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            val encryptedBytes = Base64.decode(encryptedBase64, Base64.DEFAULT)
            return String(cipher.doFinal(encryptedBytes), charset)
        } catch (_: Exception) {
            return ""
        }
    }

    /**
     * Unlike decryptWithPin, this does not catch failures, so a PIN of unusable length throws to
     * the caller.
     */
    private fun encryptWithPin(userPin: String, data: String): String {
        val charset = Charset.forName("UTF-8")
        // The AES key is the PIN followed by twelve spaces
        val paddedKey = userPin + " ".repeat(12)
        val keySpec = SecretKeySpec(paddedKey.toByteArray(charset), "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
        val encryptedBytes = cipher.doFinal(data.toByteArray(charset))
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }

    /**
     * Builds a new Goldfinger instance from the context on each call and returns its
     * canAuthenticate result. It reads no preference.
     */
    fun isFingerprintAvailable(): Boolean {
        val fingerprint: Goldfinger = Goldfinger.Builder(context).build()
        return fingerprint.canAuthenticate(255)
    }
}
