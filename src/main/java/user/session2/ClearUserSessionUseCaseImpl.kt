package user.session2

import auth.data2.UserCredentialsRepository
import auth.token.AuthTokenStore
import javax.inject.Inject
import userdata.ClearUserDataUseCase

/**
 * Clears the tokens, then the user kept in memory; the saved login and password stay.
 */
class ClearUserSessionUseCaseImpl @Inject constructor(
    private val userRepository: UserCredentialsRepository,
    private val tokenRepository: AuthTokenStore
) : ClearUserDataUseCase {

    override suspend operator fun invoke() {
        tokenRepository.clear()
        userRepository.clearCredentials()
    }
}
