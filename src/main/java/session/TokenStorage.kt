/*
 * Keeps auth and refresh tokens in SecurePreferences and reads them fresh on each property access,
 * alongside a token kept only in memory.
 */
package session

import preferences.SecurePreferences

class TokenStorage(
    private val preferences: SecurePreferences,
) {

    /**
     * Held only by this instance and never persisted; clear() does not reset it.
     */
    var memoryToken: String = ""

    /**
     * Reads preferences on every get and returns "" when nothing is stored.
     */
    val authToken: String
        get() = preferences.readString(AUTH_TOKEN_KEY, "")

    val refreshToken: String
        get() = preferences.readString(REFRESH_TOKEN_KEY, "")

    fun saveAuthToken(token: String) {
        preferences.writeString(
            key = AUTH_TOKEN_KEY,
            value = token,
        )
    }

    fun saveRefreshToken(token: String) {
        preferences.writeString(
            key = REFRESH_TOKEN_KEY,
            value = token,
        )
    }

    /**
     * Removes both tokens and both expiry keys, although this class never writes the expiry keys
     * itself.
     */
    fun clear() {
        preferences.remove(
            key = AUTH_TOKEN_KEY,
        )
        preferences.remove(
            key = AUTH_EXPIRES_TIME_KEY,
        )
        preferences.remove(
            key = REFRESH_TOKEN_KEY,
        )
        preferences.remove(
            key = REFRESH_TOKEN_EXPIRATION_KEY,
        )
    }

    private companion object {

        const val AUTH_TOKEN_KEY = "AUTH_TOKEN"
        const val AUTH_EXPIRES_TIME_KEY = "AUTH_EXPIRES_TIME"
        const val REFRESH_TOKEN_KEY = "REFRESH_TOKEN"
        const val REFRESH_TOKEN_EXPIRATION_KEY = "REFRESH_TOKEN_EXPIRATION_KEY"
    }
}
