/*
 * Implements ReportApi on top of FullReportRemoteDataSource. Domain parameters are mapped to a
 * request and sent, then the ApiResult's data is mapped back to a domain model. fetchReport starts
 * generation and returns a status-derived response, while fetchReportByHash retrieves a report
 * page by its hash.
 */
package reports.remote

import fullreport.model.ReportIdBody
import javax.inject.Inject
import reports.api.ReportApi
import reports.mapping.FullReportPageMapper
import reports.mapping.FullReportRequestMapper
import reports.mapping.ReportStatusMapper
import reports.model.FullReportParams
import reports.model.FullReportResponse
import reports.model.ReportDataModel

class FullReportRepositoryImpl @Inject constructor(
    private val fullReportRemoteDataSource: FullReportRemoteDataSource
) : ReportApi {

    override suspend fun fetchReport(
        token: String,
        fullReportParamsModel: FullReportParams
    ): FullReportResponse {
        val request = FullReportRequestMapper.map(fullReportParamsModel)
        // The ApiResult wrapper is unwrapped to its data before mapping, so the mapper only sees
        // the response body.
        return fullReportRemoteDataSource
            .generateFullReport(
                token = token,
                generateFullReportRequest = request
            )
            .data
            .let(ReportStatusMapper::map)
    }

    override suspend fun fetchReportByHash(
        token: String,
        hash: String
    ): ReportDataModel {
        // The hash is sent inside the id body that the FullReport endpoint expects.
        val request = ReportIdBody(hash)
        return fullReportRemoteDataSource
            .getFullReport(
                token = token,
                fullReportRequest = request
            )
            .data
            .let(FullReportPageMapper::map)
    }
}
