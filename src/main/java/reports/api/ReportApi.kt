/*
 * Suspending calls that fetch a full report from parameters, or report data by hash, each taking a
 * token.
 */
package reports.api

import reports.model.FullReportParams
import reports.model.FullReportResponse
import reports.model.ReportDataModel

interface ReportApi {
    suspend fun fetchReport(token: String, fullReportParamsModel: FullReportParams): FullReportResponse
    suspend fun fetchReportByHash(token: String, hash: String): ReportDataModel
}
