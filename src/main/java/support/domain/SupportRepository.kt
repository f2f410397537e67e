/*
 * Contract for the support screen's data: sending feedback with a token, and loading the FAQ
 * questions.
 */
package support.domain

import com.dordenex.support.impl.domain.models.FeedbackStatus
import feedback.model.FaqQuestionModel
import feedback.model.FeedbackParamsModel

internal interface SupportRepository {

    suspend fun sendFeedback(token: String, feedbackParamsModel: FeedbackParamsModel): FeedbackStatus

    suspend fun getFaq(token: String): List<FaqQuestionModel>
}
