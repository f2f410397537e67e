/*
 * Wraps a summary report's generation status, its figures and an error message; initial() starts
 * in progress with all-zero figures and an empty error.
 */
package app.reports.summary

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

data class SummaryReportModel(
    val status: ReportGenerationStatus,
    val data: SummaryModel,
    val error: String
) {

    companion object {

        fun initial(): SummaryReportModel = SummaryReportModel(
            status = ReportGenerationStatus.IN_PROGRESS,
            data = SummaryModel.empty(),
            error = ""
        )
    }
}
