/*
 * Thin wrapper that builds SupportApi from ServiceGenerator and passes token and payload straight
 * through to it.
 */
package support.data

import app.auth2.ServiceGenerator
import javax.inject.Inject
import stats.ApiResult
import partners.faq.FaqResponse
import partners.faq.StatusResponse
import partners.faq.MessageRequest

internal class SupportRemoteDataSource @Inject constructor(serviceGenerator: ServiceGenerator) {

    /**
     * The service is created once, when the data source is constructed, and reused for every call
     * on this instance.
     */
    private val supportApi: SupportApi = serviceGenerator.createService(SupportApi::class)

    suspend fun getFaq(token: String, culture: String): ApiResult<FaqResponse> {
        // apiVersion is not passed, so the interface default of "10.0" is sent.
        return supportApi.getFaq(
            token = token,
            culture = culture
        )
    }

    suspend fun sendFeedback(
        token: String,
        feedbackRequest: MessageRequest
    ): ApiResult<StatusResponse> {
        return supportApi.sendFeedback(
            token = token,
            feedbackRequest = feedbackRequest
        )
    }
}
