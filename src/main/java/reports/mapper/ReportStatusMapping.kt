/*
 * Maps a report generation response to its status model.
 */
package reports.mapper

import app.reports.model.GenerateSubPartnerReportModel
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import response.SubPartnerReportResponse

fun SubPartnerReportResponse.toReportModel(): GenerateSubPartnerReportModel {
    // A null statusCode, or a null result from fromId, falls back to ERROR; hash and error default
    // to empty strings.
    val reportStatus = statusCode?.toInt()
        ?.let { ReportGenerationStatus.fromId(it) } ?: ReportGenerationStatus.ERROR
    return GenerateSubPartnerReportModel(
        status = reportStatus,
        hash = hash.orEmpty(),
        error = error.orEmpty()
    )
}
