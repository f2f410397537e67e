package auth.data2

import auth.model.UserCredentialsData
import auth.model.UserSession

/**
 * Saving, reading and clearing are blocking calls; only token refresh suspends.
 */
interface UserCredentialsRepository {
    fun saveCredentials(userCredentialsData: UserCredentialsData)
    suspend fun refreshToken(force: Boolean, authToken: String): UserSession
    fun getCredentials(): UserCredentialsData
    fun clearCredentials()
}
