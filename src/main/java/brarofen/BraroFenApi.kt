/*
 * Declares two suspend Retrofit POST endpoints. Each takes a caller-supplied Authorization header,
 * sends an api-version header that defaults to "10.0", and returns the reply wrapped in ApiResult.
 */
package brarofen

import fullreport.model.ReportIdBody
import request.SubPartnerReportRequest
import response.PartnerReportResponse
import response.SubPartnerReportResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

interface BraroFenApi {

    /**
     * The token is sent as given, so the caller must include any scheme prefix in it.
     */
    @POST("/mobile/BraroFen/SubPartnerReport")
    suspend fun getPartnerReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: ReportIdBody
    ): ApiResult<PartnerReportResponse>

    @POST("/mobile/BraroFen/GenerateSubPartnerReport")
    suspend fun generateSubPartnerReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: SubPartnerReportRequest
    ): ApiResult<SubPartnerReportResponse>

}
