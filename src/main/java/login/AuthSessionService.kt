/*
 * Logs in through AuthRepository, saves the returned token result, and reduces it to two flags for
 * the caller.
 */
package login

import auth.AuthRepository
import app.errors.ApiError
import auth.token.AuthTokenStore
import javax.inject.Inject
import authdomain.AuthService

class AuthSessionService @Inject constructor(
    private val authRepository: AuthRepository,
    private val tokenRepository: AuthTokenStore,
    private val deviceSettingsRepository: ApiError
) : AuthService {

    override suspend fun login(username: String, password: String): authmodel.AuthResult {
        // deviceId is taken from getText() on the injected ApiError-typed dependency.
        val result = authRepository.login(
            username = username,
            password = password,
            deviceId = deviceSettingsRepository.getText()
        )
        tokenRepository.saveToken(result)
        // Both flags come only from token emptiness: an empty access token with a non-empty
        // refresh token gives isAuthorized false and shouldSetupPinCode true.
        return authmodel.AuthResult(
            isAuthorized = result.accessToken.isNotEmpty(),
            shouldSetupPinCode = result.refreshToken.isNotEmpty()
        )
    }
}
