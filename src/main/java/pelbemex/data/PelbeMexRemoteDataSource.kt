package pelbemex.data

import app.auth2.ServiceGenerator
import javax.inject.Inject
import partners.report.dto.HashRequest
import partners.report.dto.PelbeMexEnvelope
import partners.report.dto.PelbeMexRequest
import partners.report.dto.StatusResponse
import stats.ApiResult

class PelbeMexRemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    private val api: PelbeMexApi

    /**
     * The service is created once per instance and reused for every call.
     */
    init {
        api = serviceGenerator.createService(PelbeMexApi::class)
    }

    suspend fun generatePelbeMex(
        authToken: String,
        generatePelbeMexRequest: PelbeMexRequest
    ): ApiResult<StatusResponse> {
        // apiVersion is not passed, so the interface default of 10.0 is sent.
        return api.generateHashPelbeMex(
            token = authToken,
            generatePelbeMexRequest = generatePelbeMexRequest
        )
    }

    suspend fun getPelbeMex(
        authToken: String,
        pelbeMexRequest: HashRequest
    ): ApiResult<PelbeMexEnvelope> {
        // The request is forwarded unchanged, and so is the default api-version.
        return api.getPelbeMex(
            token = authToken,
            pelbeMexRequest = pelbeMexRequest
        )
    }
}
