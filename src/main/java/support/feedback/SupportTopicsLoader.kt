/*
 * Loads the FAQ question list from SupportRepository, passing the refresh token read from
 * AuthTokenStore on each call.
 */
package support.feedback

import auth.token.AuthTokenStore
import feedback.model.FaqQuestionModel
import support.domain.SupportRepository
import javax.inject.Inject

internal class SupportTopicsLoader @Inject constructor(
    private val tokenRepository: AuthTokenStore,
    private val supportRepository: SupportRepository,
) {

    suspend fun load(): List<FaqQuestionModel> {
        val refreshToken = tokenRepository.getRefreshToken()
        return supportRepository.getFaq(refreshToken)
    }
}
