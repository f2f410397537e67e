/*
 * Reports whether a non-blank refresh token is stored; any failure other than cancellation counts
 * as invalid and clears the token store.
 */
package auth.usecases

import auth.token.AuthTokenStore
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CheckTokenValidityUseCase @Inject constructor(
    private val tokenRepository: AuthTokenStore
) {

    suspend fun isTokenValid(): Boolean {
        return try {
            !tokenRepository.getRefreshToken().isBlank()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            tokenRepository.clear()
            false
        }
    }
}
