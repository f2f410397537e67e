/*
 * Turns a report-generation status reply into a result model.
 */
package reports

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import partners.report.dto.StatusResponse
import reportmodel.GeneratePlayersReportResult

/**
 * A null state maps to ERROR; a null hash or error becomes an empty string.
 */
fun StatusResponse.toReportStatusModel(): GeneratePlayersReportResult =
    GeneratePlayersReportResult(
        status = state?.let { ReportGenerationStatus.fromId(it.toInt()) } ?: ReportGenerationStatus.ERROR,
        reportId = this.hash ?: "",
        error = this.error ?: ""
    )
