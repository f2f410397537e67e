/*
 * Dashboard data: one currency's balances and one period's quick report, each fetched with a
 * token.
 */
package dashboard.domain

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod

interface DashboardRepository {

    suspend fun getPartnerPayment(currencyId: Int, token: String): BalanceSet

    suspend fun getQuickReport(dashBoardReportPeriod: DashBoardReportPeriod, token: String): PartnerQuickReportResult
}
