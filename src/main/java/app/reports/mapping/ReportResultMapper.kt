/*
 * Converts a report result DTO into the summary report model and fills missing parts with
 * defaults.
 */
package app.reports.mapping

import app.reports.summary.SummaryModel
import app.reports.summary.SummaryReportModel
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import remote.ReportResultDto

fun ReportResultDto.toReport(): SummaryReportModel {
    // If status is null, or fromId yields null, the status becomes ERROR.
    val reportStatus =
        status?.toInt()?.let { ReportGenerationStatus.fromId(it) } ?: ReportGenerationStatus.ERROR
    // Missing data yields SummaryModel.empty(), so data is never null.
    val dataModel = data?.toStatistics() ?: SummaryModel.empty()
    return SummaryReportModel(
        status = reportStatus,
        data = dataModel,
        error = error ?: ""
    )
}
