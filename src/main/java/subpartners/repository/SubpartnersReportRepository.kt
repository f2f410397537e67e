/*
 * Implements ReportService for sub-partner reports over SubpartnersReportRemoteDataSource. Each
 * method forwards the token, unwraps the answer's data and maps it to an app model.
 */
package subpartners.repository

import app.reports.ReportService
import app.reports.model.GenerateSubPartnerReportModel
import app.reports.model.ReportParams
import app.reports.model.SubPartnerReportData
import javax.inject.Inject
import reports.mapper.toDto
import reports.mapper.toReportListModel
import reports.mapper.toReportModel
import subpartners.remote.SubpartnersReportRemoteDataSource

class SubpartnersReportRepository @Inject constructor(
    private val remoteDataSource: SubpartnersReportRemoteDataSource
) : ReportService {

    /**
     * Fetches the generated report by its hash; failures of the call or the mapping reach the caller.
     */
    override suspend fun requestAuthToken(token: String, hash: String): SubPartnerReportData =
        remoteDataSource.getSubPartnerReport(token, hash).data.toReportListModel()

    /**
     * The params become the request DTO through toDto, and the answer's data becomes the model
     * through toReportModel. Errors from the call or either mapping are not caught here.
     */
    override suspend fun generateSubPartnersReport(
        token: String,
        generateSubPartnersReportParams: ReportParams
    ): GenerateSubPartnerReportModel =
        remoteDataSource.generateSubPartnerReport(token, generateSubPartnersReportParams.toDto()).data.toReportModel()
}
