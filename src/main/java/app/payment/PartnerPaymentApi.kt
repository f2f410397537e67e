/*
 * Retrofit declaration of a POST that sends a currency-id body with an authorization header and
 * returns an ApiResult-wrapped balance summary.
 */
package app.payment

import request.dto.CurrencyIdRequest as MerchantRequest
import app.report.model.BalanceSummary as PartnerPaymentResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

interface PartnerPaymentApi {

    /**
     * Callers that omit apiVersion send the header value 10.0.
     */
    @POST("mobile/Partner/GetPartnerPayment")
    suspend fun getPartnerPayment(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body merchantId: MerchantRequest
    ): ApiResult<PartnerPaymentResponse>

}
