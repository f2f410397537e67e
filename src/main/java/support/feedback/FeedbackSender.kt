/*
 * Sends feedback through SupportRepository, authenticating with the refresh token from
 * AuthTokenStore, and returns the resulting FeedbackStatus; the token is read again on every send.
 */
package support.feedback

import auth.token.AuthTokenStore
import com.dordenex.support.impl.domain.models.FeedbackStatus
import feedback.model.FeedbackParamsModel
import support.domain.SupportRepository
import javax.inject.Inject

internal class FeedbackSender @Inject constructor(
    private val tokenRepository: AuthTokenStore,
    private val supportRepository: SupportRepository,
) {

    suspend fun send(feedbackParamsModel: FeedbackParamsModel): FeedbackStatus {
        val refreshToken = tokenRepository.getRefreshToken()
        return supportRepository.sendFeedback(
            token = refreshToken,
            feedbackParamsModel = feedbackParamsModel,
        )
    }
}
