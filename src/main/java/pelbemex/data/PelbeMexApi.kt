package pelbemex.data

import partners.report.dto.HashRequest
import partners.report.dto.PelbeMexEnvelope
import partners.report.dto.PelbeMexRequest
import partners.report.dto.StatusResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

/**
 * Both calls send api-version 10.0 unless the caller passes another value; the token goes into
 * Authorization exactly as given.
 */
interface PelbeMexApi {
    @POST("/mobile/BraroFen/GeneratePelbeMex")
    suspend fun generateHashPelbeMex(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body generatePelbeMexRequest: PelbeMexRequest
    ): ApiResult<StatusResponse>

    /**
     * The report is looked up by a hash wrapped in a HashRequest body.
     */
    @POST("/mobile/BraroFen/PelbeMex")
    suspend fun getPelbeMex(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body pelbeMexRequest: HashRequest
    ): ApiResult<PelbeMexEnvelope>
}
