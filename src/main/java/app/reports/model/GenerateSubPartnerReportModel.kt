/*
 * Holds a generation status, a hash and a private error text. Data-class equality compares all
 * three.
 */
package app.reports.model

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

data class GenerateSubPartnerReportModel(
    val status: ReportGenerationStatus,
    val hash: String,
    private val error: String,
) {
    companion object
}
