/*
 * Backs SettingsStore with plain key-value preferences that hold one letters string and three
 * boolean flags, each under its own key in the companion object. Every getter supplies a default,
 * so a key that was never written reads as an empty string or false. Every setter writes straight
 * through to the preferences.
 */
package app.auth.preferences

import app.settings.api.SettingsStore
import preferences.PlainPreferences
import javax.inject.Inject

class TestSettingsStore @Inject constructor(
    private val publicPreferencesWrapper: PlainPreferences
): SettingsStore {

    override fun getLetters(): String {
        // A missing key reads as null, and null becomes an empty string here.
        return publicPreferencesWrapper.readString(KEY_ENCRYPTED_LAST_LETTERS) ?: ""
    }

    override fun isEnabled(): Boolean {
        return publicPreferencesWrapper.readBoolean(KEY_IS_ENABLE, false)
    }

    /**
     * Writes false or an empty string to all four keys. Afterwards getLetters returns an empty
     * string, and isEnabled, isCached and isLoggedIn all return false.
     */
    override fun reset() {
        setEnabled(false)
        setLetters("")
        setForced(false)
        setUseCache(false)
    }

    override fun setForced(force: Boolean) {
        publicPreferencesWrapper.writeBoolean(KEY_IS_ENABLE, force)
    }

    override fun setLetters(letters: String) {
        publicPreferencesWrapper.writeString(KEY_ENCRYPTED_LAST_LETTERS, letters)
    }

    override fun setEnabled(enabled: Boolean) {
        publicPreferencesWrapper.writeBoolean(KEY_IS_API_MODE_ENABLED, enabled)
    }

    override fun isCached(): Boolean {
        return publicPreferencesWrapper.readBoolean(KEY_IS_API_MODE_ENABLED, false)
    }

    override fun setUseCache(use: Boolean) {
        publicPreferencesWrapper.writeBoolean(KEY_USE_CACHE_ENABLED, use)
    }

    override fun isLoggedIn(): Boolean {
        return publicPreferencesWrapper.readBoolean(KEY_USE_CACHE_ENABLED, false)
    }

    companion object {
        private const val KEY_ENCRYPTED_LAST_LETTERS: String = "SP_FAKE_LETTERS"
        private const val KEY_IS_ENABLE: String = "SP_FORCE_UPDATE"
        private const val KEY_IS_API_MODE_ENABLED: String = "SP_TEST_SERVER"
        private const val KEY_USE_CACHE_ENABLED: String = "SP_USE_TEST_LETTERS"
    }
}
