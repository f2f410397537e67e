/*
 * Retrofit declarations for two partner endpoints, each sending the caller's Authorization value
 * and an api-version 10.0 header. The hold summary is a GET filtered by MerchantId, and the
 * payments history is a POST with a request body.
 */
package app.payments

import api.payments.AffiliateBalanceResponse
import api.payments.PaymentsRequest
import api.payments.PaymentsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import stats.ApiResult

interface PartnerApi {
    @Headers("api-version: 10.0")
    @GET("/mobile/Partner/GetHoldSummAffiliate")
    suspend fun getHoldSummary(
        @Header("Authorization") authToken: String,
        @Query("MerchantId") merchantId: Int
    ): ApiResult<AffiliateBalanceResponse>

    @Headers("api-version: 10.0")
    @POST("/mobile/Payments/PaymentsHistory")
    suspend fun getPaymentsHistory(
        @Header("Authorization") authToken: String,
        @Body requestParams: PaymentsRequest,
    ): ApiResult<PaymentsResponse>
}
