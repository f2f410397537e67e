/*
 * Implements logout by clearing stored tokens first and then the credentials held in
 * UserCredentialsRepository.
 */
package user.session2

import auth.data2.UserCredentialsRepository
import auth.token.AuthTokenStore
import javax.inject.Inject
import user.domain.ListingsRepository

class LogoutUseCaseImpl @Inject constructor(
    private val userRepository: UserCredentialsRepository,
    private val tokenRepository: AuthTokenStore,
) : ListingsRepository {

    override suspend fun logout() {
        // If clear() throws, the credentials below are left untouched.
        tokenRepository.clear()
        userRepository.clearCredentials()
    }
}
