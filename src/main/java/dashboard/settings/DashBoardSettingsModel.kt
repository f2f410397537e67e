/*
 * Pairs a currency id with the report period chosen for the dashboard.
 */
package dashboard.settings

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod

data class DashBoardSettingsModel(
    val currencyId: Long,
    val dashBoardReportPeriod: DashBoardReportPeriod
)
