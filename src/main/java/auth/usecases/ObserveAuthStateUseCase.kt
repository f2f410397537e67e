/*
 * Exposes the repository's session flow of AccessError values; LogoutUseCase writes Unauthorized
 * through the same repository's saveSession.
 */
package auth.usecases

import auth.AuthRepository
import errors.AccessError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveAuthStateUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {

    fun observeAuthState(): Flow<AccessError> {
        return authRepository.observeSession()
    }
}
