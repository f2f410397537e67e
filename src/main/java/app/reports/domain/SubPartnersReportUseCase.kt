/*
 * Requests sub-partner report generation with the stored refresh token and repeats the same
 * request while the returned status is IN_PROGRESS. It returns the first report whose status
 * differs, or a built ERROR model if polling runs out.
 */
package app.reports.domain

import app.reports.ReportService
import app.reports.model.GenerateSubPartnerReportModel
import app.reports.model.ReportParams
import auth.token.AuthTokenStore
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import javax.inject.Inject
import kotlinx.coroutines.delay

class SubPartnersReportUseCase @Inject constructor(
    private val subPartnersRepository: ReportService,
    private val tokenRepository: AuthTokenStore,
) {

    suspend fun generateReport(generateSubPartnersReportParams: ReportParams): GenerateSubPartnerReportModel {
        var report = subPartnersRepository.generateSubPartnersReport(
            token = tokenRepository.getRefreshToken(),
            generateSubPartnersReportParams = generateSubPartnersReportParams
        )

        // Polls once a second while the report is in progress, giving up after 30 attempts
        var tries = 0
        while (report.status == ReportGenerationStatus.IN_PROGRESS) {
            delay(1000)
            tries += 1
            // The count is checked before re-requesting, so a report stuck in progress gets one
            // initial request plus 29 repeats, then the error result after about 30 seconds.
            if (tries >= 30){
                return GenerateSubPartnerReportModel(ReportGenerationStatus.ERROR, "", "")
            }

            report = subPartnersRepository.generateSubPartnersReport(
                token = tokenRepository.getRefreshToken(),
                generateSubPartnersReportParams = generateSubPartnersReportParams
            )
        }

        return report
    }

    companion object
}
