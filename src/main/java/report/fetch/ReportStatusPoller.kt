/*
 * Requests a full report and fetches it again once per second while its status stays IN_PROGRESS.
 * It returns an ERROR response if the poll limit is reached. Each request reads the refresh token
 * again from the token store.
 */
package report.fetch

import auth.token.AuthTokenStore
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import kotlinx.coroutines.delay
import reports.api.ReportApi
import reports.models.FullReportParams
import reports.models.FullReportResponse
import javax.inject.Inject

class ReportStatusPoller @Inject constructor(
    private val tokenRepository: AuthTokenStore,
    private val fullReportRepository: ReportApi
) {

    suspend fun generateReport(fullReportParamsModel: FullReportParams): FullReportResponse {
        // An id of -1 returns ERROR with empty strings before any network call.
        if (fullReportParamsModel.id == -1) {
            return FullReportResponse(ReportGenerationStatus.ERROR, "", "")
        }

        var pollCount = 0

        var fullReport = fullReportRepository.fetchReport(
            tokenRepository.getRefreshToken(),
            fullReportParamsModel
        )

        // Any status other than IN_PROGRESS, including a fetched error, is returned unchanged.
        while (fullReport.status == ReportGenerationStatus.IN_PROGRESS) {
            delay(1000L)
            // Trace: the first fetch happens before the loop, and fetches 2 to 30 run at pollCount
            // 1 to 29. After the thirtieth delay the count reaches 30 and ERROR is returned
            // without another fetch, so there are at most 30 fetches and about 30 seconds of
            // delay.
            pollCount++

            // Maksimal 30 requestpoll
            if (pollCount >= 30) {
                return FullReportResponse(ReportGenerationStatus.ERROR, "", "")
            }

            fullReport = fullReportRepository.fetchReport(
                tokenRepository.getRefreshToken(),
                fullReportParamsModel
            )
        }

        return fullReport
    }

    companion object
}
