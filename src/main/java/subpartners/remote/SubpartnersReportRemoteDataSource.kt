/*
 * Calls the partner API's sub-partner report endpoints through one BraroFenApi service: one call
 * asks the server to generate a report, the other fetches a report by its hash.
 */
package subpartners.remote

import app.auth2.ServiceGenerator
import brarofen.BraroFenApi
import fullreport.model.ReportIdBody
import javax.inject.Inject
import request.SubPartnerReportRequest
import response.PartnerReportResponse
import response.SubPartnerReportResponse
import stats.ApiResult

class SubpartnersReportRemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    /**
     * Built once per instance and shared by both calls below; both send the default api-version.
     */
    private val api = serviceGenerator.createService(BraroFenApi::class)

    suspend fun generateSubPartnerReport(
        token: String,
        request: SubPartnerReportRequest
    ): ApiResult<SubPartnerReportResponse> = api.generateSubPartnerReport(token = token, request = request)

    /**
     * The hash is wrapped in a ReportIdBody and sent to the partner report endpoint, so the answer
     * is typed as PartnerReportResponse.
     */
    suspend fun getSubPartnerReport(token: String, hash: String): ApiResult<PartnerReportResponse> =
        api.getPartnerReport(token = token, request = ReportIdBody(hash))
}
