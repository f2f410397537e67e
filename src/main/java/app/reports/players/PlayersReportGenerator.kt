/*
 * Asks the API to generate a players report and polls until the returned status is no longer
 * IN_PROGRESS. After a fixed number of attempts it gives up with an ERROR result.
 */
package app.reports.players

import app.reports.api.PlayersReportApi
import auth.token.AuthTokenStore
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import reportmodel.GeneratePlayersReportParams
import reportmodel.GeneratePlayersReportResult

/**
 * Use case that generates a players report, polling while generation is in progress.
 **/
class PlayersReportGenerator @Inject constructor(
    private val playersReportRepository: PlayersReportApi,
    private val tokenRepository: AuthTokenStore
) {

    suspend fun generateReport(generatePlayersReportParamsModel: GeneratePlayersReportParams): GeneratePlayersReportResult {
        // A currencyId of -1 ends the call before any token read or API request.
        if (generatePlayersReportParamsModel.currencyId == -1){
            return GeneratePlayersReportResult(ReportGenerationStatus.ERROR, "", "")
        }
        repeat(MAX_RETRIES) {
            // The token is read again on every attempt, so each request uses whatever the store
            // currently holds.
            val refreshToken = tokenRepository.getRefreshToken()

            val result = playersReportRepository.generatePlayersReport(refreshToken,generatePlayersReportParamsModel)
            if (result.status != ReportGenerationStatus.IN_PROGRESS) {
                return result
            }
            // Thirty attempts with 1000 ms delays give about 30 seconds of waiting, plus request
            // time, before the final ERROR. The delay suspends and is cancellable.
            delay(RETRY_DELAY_MS)
        }
        return GeneratePlayersReportResult(ReportGenerationStatus.ERROR, "", "")
    }

    companion object {
        private const val MAX_RETRIES = 30 // Maximum retry attempts
        private const val RETRY_DELAY_MS = 1000L
    }
}
