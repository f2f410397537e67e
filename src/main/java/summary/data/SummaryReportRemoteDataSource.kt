/*
 * Sends the summary report request through SummaryReportApi and returns only the answer's Data,
 * leaving the api-version header at its default.
 */
package summary.data

import app.auth2.ServiceGenerator
import javax.inject.Inject
import remote.ReportRequestDto
import remote.ReportResultDto

class SummaryReportRemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    private val api = serviceGenerator.createService(SummaryReportApi::class)

    suspend fun getSummaryReport(token: String, request: ReportRequestDto): ReportResultDto =
        api.getSummaryReport(token = token, request = request).data
}
