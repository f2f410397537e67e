/*
 * Confirms a login code using the token currently in the store, then saves and returns the
 * resulting AuthResult.
 */
package auth.usecases

import auth.AuthRepository
import auth.token.AuthTokenStore
import javax.inject.Inject
import statsmodel.AuthResult

class LoginWithCodeUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val tokenRepository: AuthTokenStore
) {

    suspend fun loginWithCode(
        code: String,
    ): AuthResult {
        val token = tokenRepository.getToken()

        val result = authRepository.confirmCode(
            token = token,
            code = code
        )
        // Saving happens before returning, so callers get a result that is already stored; if
        // confirmCode throws, the store is left as it was.
        tokenRepository.saveToken(result)
        return result
    }
}
