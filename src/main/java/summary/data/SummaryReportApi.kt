package summary.data

import remote.ReportRequestDto
import remote.ReportResultDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

/**
 * The summary report: each call answers the generation state, and the statistics once ready.
 */
interface SummaryReportApi {
    @POST("mobile/BraroFen/SummaryReport")
    suspend fun getSummaryReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: ReportRequestDto
    ): ApiResult<ReportResultDto>
}
