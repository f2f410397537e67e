/*
 * Implements the app-level PlayersReportApi on top of PlayersReportRemoteDataSource, with a map,
 * call, map flow in each method. Domain parameters are turned into a request DTO and sent with the
 * auth token. The payload in the reply's data field is then mapped back into a domain result. No
 * state is kept between calls, so generating a report and fetching it by hash are separate
 * requests that the caller makes in order.
 */
package playersreport.data

import app.reports.api.PlayersReportApi
import javax.inject.Inject
import partners.report.dto.HashRequest
import reportmodel.GeneratePlayersReportParams
import reportmodel.GeneratePlayersReportResult
import reportmodel.PlayersReportFetchResult
import reports.toReportPageModel
import reports.toReportRequestDto
import reports.toReportStatusModel

class PlayersReportRepositoryImpl @Inject constructor(
    private val playersReportRemoteDataSource: PlayersReportRemoteDataSource
) : PlayersReportApi {

    override suspend fun generatePlayersReport(
        authToken: String,
        generatePlayersReportParamsModel: GeneratePlayersReportParams
    ): GeneratePlayersReportResult {
        val request = generatePlayersReportParamsModel.toReportRequestDto()
        val response = playersReportRemoteDataSource.generatePlayersReport(
            authToken = authToken,
            generatePlayersReportRequest = request
        )
        // Only the data payload is used here; the other parts of the ApiResult are not read before
        // mapping.
        return response.data.toReportStatusModel()
    }

    override suspend fun fetchReportByHash(
        authToken: String,
        hash: String
    ): PlayersReportFetchResult {
        val response = playersReportRemoteDataSource.getPlayersReport(
            authToken = authToken,
            playersReportRequest = HashRequest(hash)
        )
        return response.data.toReportPageModel()
    }
}
