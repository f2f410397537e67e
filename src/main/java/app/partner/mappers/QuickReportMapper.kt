/*
 * Converts a quick report response into the dashboard result. A missing status falls back to
 * ERROR's id before the lookup. Each row's counts become doubles, with -1 for a missing currency
 * and 0 for any other missing value.
 */
package app.partner.mappers

import app.report.model.ReportResponse
import com.dordenex.dashboard.impl.domain.ReportGenerationStatus
import dashboard.domain.PartnerQuickReportResult
import dashboard.domain.QuickReportItem

object QuickReportMapper {
    /**
     * For example, a row with newDepositors 3 and registrations null gives primaryValue 3.0 and
     * secondaryValue 0.0. An absent reportData gives no items.
     */
    fun map(response: ReportResponse) = PartnerQuickReportResult(
        status = ReportGenerationStatus.fromId(response.requestStatus ?: ReportGenerationStatus.ERROR.id),
        items = response.reportData.orEmpty().map { row ->
            QuickReportItem(
                currencyId = row.currencyId ?: -1,
                primaryValue = (row.newDepositors ?: 0).toDouble(),
                secondaryValue = (row.registrations ?: 0).toDouble(),
                tertiaryValue = (row.directLinks ?: 0).toDouble(),
                balance = row.commissionAmount ?: 0.0,
            )
        },
    )
}
