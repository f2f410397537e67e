/*
 * Holds one generation attempt's status together with the report hash and error text.
 */
package marketing.model

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

data class GenerateMarketingInstrumentsReportResultModel(
    val status: ReportGenerationStatus,
    val hash: String,
    val error: String,
)
