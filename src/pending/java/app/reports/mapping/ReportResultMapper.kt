package app.reports.mapping

import app.reports.summary.SummaryModel
import app.reports.summary.SummaryReportModel
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import remote.ReportResultDto

fun ReportResultDto.toReport(): SummaryReportModel {
    // A missing status maps to ERROR rather than failing.
    val reportStatus =
        status?.toInt()?.let { ReportGenerationStatus.fromValue(it) } ?: ReportGenerationStatus.ERROR
    // Missing data yields SummaryModel.EMPTY, so data is never null.
    val dataModel = data?.toStatistics() ?: SummaryModel.EMPTY
    return SummaryReportModel(
        status = reportStatus,
        data = dataModel,
        error = error ?: ""
    )
}
