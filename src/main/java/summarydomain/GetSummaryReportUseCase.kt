package summarydomain

import app.reports.summary.SummaryParamsModel
import app.reports.summary.SummaryReportModel
import auth.token.AuthTokenStore
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import summary.data.SummaryReportRepository

/**
 * Asks for the summary report until it is no longer in progress (a second apart, at most 30
 * requests, as the other reports poll), then returns the last answer.
 */
class GetSummaryReportUseCase @Inject constructor(
    private val repository: SummaryReportRepository,
    private val tokenRepository: AuthTokenStore
) {
    suspend operator fun invoke(params: SummaryParamsModel): SummaryReportModel {
        var polls = 1
        var report = repository.getSummaryReport(tokenRepository.getRefreshToken(), params)
        while (report.status == ReportGenerationStatus.IN_PROGRESS) {
            if (polls >= 30) return SummaryReportModel(ReportGenerationStatus.ERROR, report.data, "")
            delay(1000L)
            polls++
            report = repository.getSummaryReport(tokenRepository.getRefreshToken(), params)
        }
        return report
    }
}
