/*
 * Contract for saving, reading and clearing auth tokens derived from an AuthResult.
 */
package auth.token

import statsmodel.AuthResult

interface AuthTokenStore {
    fun saveToken(authTokenModel : AuthResult)
    fun getToken():String
    suspend fun getAccessToken(): String?
    suspend fun getRefreshToken(): String
    fun clear()
}
