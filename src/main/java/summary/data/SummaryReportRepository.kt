/*
 * Maps the summary params to the request DTO, fetches through the remote data source and maps the
 * result to SummaryReportModel; GetSummaryReportUseCase polls this call.
 */
package summary.data

import app.reports.mapping.toDto
import app.reports.mapping.toReport
import app.reports.summary.SummaryParamsModel
import app.reports.summary.SummaryReportModel
import javax.inject.Inject

class SummaryReportRepository @Inject constructor(
    private val remoteDataSource: SummaryReportRemoteDataSource
) {
    suspend fun getSummaryReport(token: String, params: SummaryParamsModel): SummaryReportModel =
        remoteDataSource.getSummaryReport(token, params.toDto()).toReport()
}
