/*
 * Logs out by recording an Unauthorized access error as the repository's session.
 */
package auth.usecases

import auth.AuthRepository
import errors.AccessError
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val authRepository: AuthRepository,
) {
    suspend fun logout() {
        authRepository.saveSession(AccessError.Unauthorized)
    }
}
