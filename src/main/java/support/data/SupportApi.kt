/*
 * Declares the support endpoints as Retrofit suspend functions. A POST sends a feedback
 * MessageRequest, and a GET loads the FAQ for a culture. Both send the token as Authorization and
 * default api-version to "10.0".
 */
package support.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import stats.ApiResult
import partners.faq.FaqResponse
import partners.faq.StatusResponse
import partners.faq.MessageRequest

internal interface SupportApi {
    @POST("/mobile/Partner/Feedback")
    suspend fun sendFeedback(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body feedbackRequest: MessageRequest
    ): ApiResult<StatusResponse>

    /**
     * The culture is sent as the "Culture" query parameter, so each culture's FAQ is a separate
     * request.
     */
    @GET("/mobile/Information/Faq")
    suspend fun getFaq(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Query("Culture") culture: String
    ): ApiResult<FaqResponse>
}
