/*
 * Keeps the current user session in memory and saves login credentials through SecurePreferences.
 * The session lives only as long as this instance, while the credentials persist under two fixed
 * keys.
 */
package user.session

import user.model.UserCredentialsData
import user.model.UserSession
import preferences.SecurePreferences

class UserSessionStore( private val preferences: SecurePreferences){
    /**
     * Stays null until setLocalUser is called, and clearLocalUser resets it to null.
     */
    private var localUser: UserSession? = null

    companion object {
        private const val USER_NAME = "USER_NAME"
        private const val USER_PASSWORD = "USER_PASSWORD"
    }

    fun clearLocalUser() {
        localUser = null
    }

    fun getLocalUser(): UserSession? = localUser

    /**
     * If a key was never written, the default passed to readString is used.
     */
    fun getSavedCredentials() = UserCredentialsData(
        username = preferences.readString(USER_NAME, ""),
        password = preferences.readString(USER_PASSWORD, "")
    )

    fun setLocalUser(localUser: UserSession) {
        this.localUser = localUser
    }


    /**
     * Both fields are always written together, each overwriting any earlier value.
     */
    fun saveCredentials(userCredentialsData: UserCredentialsData) {
        preferences.writeString(USER_NAME, userCredentialsData.username)
        preferences.writeString(USER_PASSWORD, userCredentialsData.password)
    }
}
