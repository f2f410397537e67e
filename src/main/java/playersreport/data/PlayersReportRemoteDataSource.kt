/*
 * Wraps the players-report API built by the service generator: one call asks the server to
 * generate a report, and the other fetches a report by a hash request. Each call passes the
 * caller's auth token through.
 */
package playersreport.data

import app.auth2.ServiceGenerator
import javax.inject.Inject
import partners.report.dto.HashRequest
import partners.report.dto.PlayersReportEnvelope
import partners.report.dto.PlayersReportRequest
import partners.report.dto.StatusResponse
import stats.ApiResult

class PlayersReportRemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    private val api: PlayersReportApi

    init {
        // The API is created once per instance, during construction.
        api = serviceGenerator.createService(PlayersReportApi::class)
    }

    suspend fun generatePlayersReport(
        authToken: String,
        generatePlayersReportRequest: PlayersReportRequest
    ): ApiResult<StatusResponse> {
        // The token is sent as given; no prefix is added here.
        return api.generateHashPlayersReport(
            token = authToken,
            generatePlayersReportRequest = generatePlayersReportRequest
        )
    }

    suspend fun getPlayersReport(
        authToken: String,
        playersReportRequest: HashRequest
    ): ApiResult<PlayersReportEnvelope> {
        return api.getPlayersReport(
            token = authToken,
            playersReportRequest = playersReportRequest
        )
    }
}
