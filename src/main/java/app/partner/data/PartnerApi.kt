/*
 * Retrofit interface for the partner payment and quick report endpoints. Both are suspend POST
 * calls that take a raw Authorization header and a JSON body, and return the body wrapped in
 * ApiResult.
 */
package app.partner.data

import app.report.model.BalanceSummary
import app.report.model.ReportResponse
import request.dto.CurrencyIdRequest
import request.dto.PeriodRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

interface PartnerApi {
    /**
     * Callers that leave apiVersion out send "10.0" in the api-version header.
     */
    @POST("/mobile/Partner/GetPartnerPayment")
    suspend fun getPartnerPayment(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: CurrencyIdRequest
    ): ApiResult<BalanceSummary>

    @POST("/mobile/Partner/GetPartnerQuickReport")
    suspend fun getPartnerQuickReport(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: PeriodRequest,
    ): ApiResult<ReportResponse>
}
