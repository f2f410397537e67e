package user.session2

import auth.data2.UserCredentialsRepository
import auth.token.AuthTokenStore
import javax.inject.Inject
import user.domain.ClearUserSessionUseCase

/**
 * Has no body, so ClearUserSessionUseCase declares no abstract members.
 */
class ClearUserSessionUseCaseImpl @Inject constructor(
    private val userRepository: UserCredentialsRepository,
    private val tokenRepository: AuthTokenStore
) : ClearUserSessionUseCase
