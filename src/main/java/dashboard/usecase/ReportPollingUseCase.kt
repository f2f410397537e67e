/*
 * Polls the dashboard repository for a quick report until the server marks it finished or failed.
 * The first request goes out at once. While the status stays IN_PROGRESS, the coroutine waits four
 * seconds and asks again, reading the refresh token anew for each request. SUCCESS returns the
 * latest response and ERROR throws.
 */
package dashboard.usecase

import auth.token.AuthTokenStore
import com.dordenex.dashboard.impl.domain.ReportGenerationStatus
import com.dordenex.onexservice.exeptions.InnerServerException
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import dashboard.domain.DashboardRepository
import dashboard.domain.PartnerQuickReportResult
import javax.inject.Inject
import kotlinx.coroutines.delay

class ReportPollingUseCase @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val tokenRepository: AuthTokenStore,
) {
    suspend fun pollReport(dashBoardReportPeriod: DashBoardReportPeriod): PartnerQuickReportResult {
        var response = dashboardRepository.getQuickReport(
            dashBoardReportPeriod = dashBoardReportPeriod, token = tokenRepository.getRefreshToken()
        )
        // The loop ends only by returning on SUCCESS or throwing on ERROR. Cancelling the calling
        // coroutine also stops it, because delay can be cancelled.
        while (true) {
            when (response.status) {
                ReportGenerationStatus.SUCCESS -> {
                    return response
                }

                ReportGenerationStatus.IN_PROGRESS -> {
                    // Wait before asking again whether the report is ready.
                    delay(4000L)
                    response = dashboardRepository.getQuickReport(
                        dashBoardReportPeriod = dashBoardReportPeriod, token = tokenRepository.getRefreshToken()
                    )
                }

                ReportGenerationStatus.ERROR -> {
                    // The exception message carries only the status name.
                    throw InnerServerException(response.status.toString())
                }
            }
        }
    }

    companion object
}
