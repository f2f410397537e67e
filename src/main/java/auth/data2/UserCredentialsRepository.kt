/*
 * Declares a repository contract for stored user credentials, forced or normal token refresh, and
 * clearing them.
 */
package auth.data2

import user.model.UserCredentialsData
import user.model.UserSession

interface UserCredentialsRepository {
    suspend fun refreshToken(force: Boolean, authToken: String): UserSession
    var credentials: UserCredentialsData
    fun clearCredentials()
}
