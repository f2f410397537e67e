/*
 * Declares session and sign-in operations: a session flow to observe, suspending login and code
 * confirmation, and session saving.
 */
package auth

import errors.AccessError
import kotlinx.coroutines.flow.Flow
import statsmodel.AuthResult

interface AuthRepository {
    fun observeSession(): Flow<AccessError>
    suspend fun login(username: String, password: String, deviceId: String): AuthResult
    suspend fun confirmCode(token: String, code: String): AuthResult
    suspend fun saveSession(value: AccessError)
}
