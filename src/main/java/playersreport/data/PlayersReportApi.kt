/*
 * Declares the two Retrofit POST endpoints for players reports. The first sends a
 * PlayersReportRequest and returns a StatusResponse, and the second sends a HashRequest and
 * returns a PlayersReportEnvelope. Both carry an Authorization header and an api-version header,
 * which defaults to "10.0", and both wrap the reply in ApiResult.
 */
package playersreport.data

import partners.report.dto.HashRequest
import partners.report.dto.PlayersReportEnvelope
import partners.report.dto.PlayersReportRequest
import partners.report.dto.StatusResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

interface PlayersReportApi {
    @POST("/mobile/BraroFen/GeneratePelbeMex")
    suspend fun generateHashPlayersReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body generatePlayersReportRequest: PlayersReportRequest
    ): ApiResult<StatusResponse>

    /**
     * Its body is only a HashRequest, so a caller needs a hash value on hand before it can fetch a
     * report.
     */
    @POST("/mobile/BraroFen/PelbeMex")
    suspend fun getPlayersReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body playersReportRequest: HashRequest
    ): ApiResult<PlayersReportEnvelope>
}
