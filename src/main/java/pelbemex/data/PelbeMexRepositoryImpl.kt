package pelbemex.data

import app.reports.api.PelbeMexApi
import javax.inject.Inject
import partners.report.dto.HashRequest
import reportmodel.GeneratePlayersReportParams
import reportmodel.GeneratePlayersReportResult
import reportmodel.PlayersReportFetchResult
import reports.toReportPageModel
import reports.toReportRequestDto
import reports.toReportStatusModel

class PelbeMexRepositoryImpl @Inject constructor(
    private val pelbeMexRemoteDataSource: PelbeMexRemoteDataSource
) : PelbeMexApi {

    override suspend fun generatePelbeMex(
        authToken: String,
        generatePelbeMexParamsModel: GeneratePlayersReportParams
    ): GeneratePlayersReportResult {
        val request = generatePelbeMexParamsModel.toReportRequestDto()
        val response = pelbeMexRemoteDataSource.generatePelbeMex(
            authToken = authToken,
            generatePelbeMexRequest = request
        )
        // Only the data field of the ApiResult is read, and whatever it holds goes to
        // toReportStatusModel.
        return response.data.toReportStatusModel()
    }

    /**
     * The hash is wrapped as given. Empty or blank values are not filtered here.
     */
    override suspend fun fetchReportByHash(
        authToken: String,
        hash: String
    ): PlayersReportFetchResult {
        val response = pelbeMexRemoteDataSource.getPelbeMex(
            authToken = authToken,
            pelbeMexRequest = HashRequest(hash)
        )
        // Page mapping depends entirely on the payload in response.data.
        return response.data.toReportPageModel()
    }
}
