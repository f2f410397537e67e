package user.session2

import auth.data2.UserCredentialsRepository
import auth.token.AuthTokenStore
import javax.inject.Inject
import user.domain.GetUserUseCase
import user.model.UserSession

class RefreshUserSessionUseCaseImpl @Inject constructor(
    private val userRepository: UserCredentialsRepository,
    private val tokenRepository: AuthTokenStore
) : GetUserUseCase {

    /**
     * The stored refresh token is read on every call and passed along with allowNetwork, which
     * forces a fresh load.
     */
    override suspend operator fun invoke(allowNetwork: Boolean): UserSession {
        val refreshToken = tokenRepository.getRefreshToken().orEmpty()
        return userRepository.refreshToken(allowNetwork, refreshToken)
    }
}
