/*
 * Contract for sub-partner reports: one call exchanges a token and hash for report data, and
 * another generates a report from a token and parameters.
 */
package app.reports

import app.reports.model.GenerateSubPartnerReportModel
import app.reports.model.ReportParams
import app.reports.model.SubPartnerReportData

interface ReportService {

    suspend fun requestAuthToken(token: String, hash: String): SubPartnerReportData
    suspend fun generateSubPartnersReport(
        token: String,
        generateSubPartnersReportParams: ReportParams
    ): GenerateSubPartnerReportModel

}
