/*
 * Forwards the token and request body to the Retrofit ReportsApi and returns its ApiResult
 * unchanged. Generating a report yields a status response, while fetching by an id body yields a
 * report page. FullReportRepositoryImpl maps both results into domain models.
 */
package reports.remote

import app.auth2.ServiceGenerator
import fullreport.model.FullReportPageResponse
import fullreport.model.FullReportRequest
import fullreport.model.ReportIdBody
import fullreport.model.ReportStatusResponse
import javax.inject.Inject
import stats.ApiResult

class FullReportRemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    /**
     * Built once per instance from the generator; calls leave api-version at the interface default
     * of 10.0.
     */
    private val reportsApi = serviceGenerator.createService(ReportsApi::class)

    suspend fun generateFullReport(
        token: String,
        generateFullReportRequest: FullReportRequest
    ): ApiResult<ReportStatusResponse> {
        return reportsApi.generateFullReport(
            token = token,
            generateFullReportRequest = generateFullReportRequest
        )
    }

    suspend fun getFullReport(
        token: String,
        fullReportRequest: ReportIdBody
    ): ApiResult<FullReportPageResponse> {
        return reportsApi.getFullReport(
            token = token,
            fullReportRequest = fullReportRequest
        )
    }
}
