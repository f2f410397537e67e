package dashboard.domain

import com.dordenex.dashboard.impl.domain.ReportGenerationStatus

/**
 * The quick report: its generation status and one row per currency.
 */
data class PartnerQuickReportResult(
    val status: ReportGenerationStatus,
    val items: List<QuickReportItem>,
)

/**
 * One currency's row of the quick report: new depositors, registrations, direct links and the
 * commission.
 */
data class QuickReportItem(
    val currencyId: Int,
    val primaryValue: Double,
    val secondaryValue: Double,
    val tertiaryValue: Double,
    val balance: Double,
) {
    companion object {
        fun empty() = QuickReportItem(currencyId = -1, primaryValue = 0.0, secondaryValue = 0.0, tertiaryValue = 0.0, balance = 0.0)
    }
}
