/*
 * Retrofit POST endpoints for full reports, each taking the Authorization token and a request
 * body, with api-version defaulting to 10.0.
 */
package reports.remote

import fullreport.model.FullReportPageResponse
import fullreport.model.FullReportRequest
import fullreport.model.ReportIdBody
import fullreport.model.ReportStatusResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

interface ReportsApi {
    /**
     * Starts report generation and answers with a status response rather than the report itself.
     */
    @POST("mobile/BraroFen/GenerateFullReport")
    suspend fun generateFullReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body generateFullReportRequest: FullReportRequest
    ): ApiResult<ReportStatusResponse>

    /**
     * Retrieves a report page identified by the id body.
     */
    @POST("mobile/BraroFen/FullReport")
    suspend fun getFullReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body fullReportRequest: ReportIdBody
    ): ApiResult<FullReportPageResponse>
}
