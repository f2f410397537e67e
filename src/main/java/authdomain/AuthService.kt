package authdomain

import authmodel.AuthResult

/**
 * Signs in with a login and password; the tokens are stored by the implementation.
 */
interface AuthService {
    suspend fun login(username: String, password: String): AuthResult
}
