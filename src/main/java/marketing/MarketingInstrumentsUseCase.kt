package marketing

import auth.token.AuthTokenStore
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import marketing.api.MarketingApi
import marketing.model.GenerateMarketingInstrumentsReportParamsModel
import marketing.model.GenerateMarketingInstrumentsReportResultModel

/**
 * Generates the marketing-instruments report, asking again once a second while the server answers
 * "in progress" (30 requests at most, then ERROR), as the other reports' generators do.
 */
class MarketingInstrumentsUseCase @Inject constructor(
    private val repository: MarketingApi,
    private val tokenRepository: AuthTokenStore,
) {

    suspend fun generateReport(params: GenerateMarketingInstrumentsReportParamsModel): GenerateMarketingInstrumentsReportResultModel {
        var report = generate(params)
        var tries = 0
        while (report.status == ReportGenerationStatus.IN_PROGRESS) {
            delay(1000)
            tries += 1
            if (tries >= 30) {
                return GenerateMarketingInstrumentsReportResultModel(ReportGenerationStatus.ERROR, "", "")
            }
            report = generate(params)
        }
        return report
    }

    // A missing answer reads as an error.
    private suspend fun generate(params: GenerateMarketingInstrumentsReportParamsModel) =
        repository.generateMarketingInstrumentsReport(tokenRepository.getRefreshToken(), params)
            ?: GenerateMarketingInstrumentsReportResultModel(ReportGenerationStatus.ERROR, "", "")
}
