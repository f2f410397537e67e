/*
 * Support repository that connects domain models with SupportRemoteDataSource through the two
 * mappers. Feedback parameters are mapped to a request, sent, and the numeric status in the reply
 * becomes a FeedbackStatus. FAQ loading first reads the culture from ValueProvider, requests the
 * FAQ for it, and maps the data into question models.
 */
package support.data

import com.dordenex.support.impl.domain.models.FeedbackStatus
import app.device2.ValueProvider
import support.mappers.FaqResponseMapper
import support.mappers.FeedbackRequestMapper
import feedback.model.FaqQuestionModel
import feedback.model.FeedbackParamsModel
import support.domain.SupportRepository
import javax.inject.Inject

internal class SupportRepositoryImpl @Inject constructor(
    private val supportRemoteDataSource: SupportRemoteDataSource,
    private val cultureLocalDataSource: ValueProvider
) : SupportRepository {

    override suspend fun sendFeedback(
        token: String,
        feedbackParamsModel: FeedbackParamsModel
    ): FeedbackStatus {
        val feedbackRequest = FeedbackRequestMapper.toFeedbackRequest(feedbackParamsModel)

        // The status is made nullable-safe with ?. so a reply without a status yields null instead
        // of throwing here.
        val result = supportRemoteDataSource.sendFeedback(
            token = token,
            feedbackRequest = feedbackRequest
        ).data.status?.toInt()

        // A missing or unrecognised status code maps to Unknown
        return result?.let { FeedbackStatus.fromId(it) } ?: FeedbackStatus.Unknown
    }

    override suspend fun getFaq(token: String): List<FaqQuestionModel> {
        // The culture is read on every call, so a changed value applies to the next FAQ request
        // without rebuilding the repository.
        val culture = cultureLocalDataSource.getValue()
        val response = supportRemoteDataSource.getFaq(
            token = token,
            culture = culture
        )
        // Only response.data is passed to the mapper, which builds the list of question models
        // from it.
        return FaqResponseMapper.toFaqQuestionModels(response.data)
    }
}
