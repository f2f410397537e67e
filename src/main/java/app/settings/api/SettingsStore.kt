/*
 * Holds the enabled, letters, cache, forced and logged-in settings.
 */
package app.settings.api

interface SettingsStore  {
    fun isEnabled() : Boolean

    fun reset()

    fun getLetters() : String
    fun setEnabled(enabled: Boolean)

    fun setLetters(letters: String)

    fun isCached() : Boolean
    fun setForced(force: Boolean)

    fun setUseCache(use: Boolean)

    fun isLoggedIn() : Boolean
}
