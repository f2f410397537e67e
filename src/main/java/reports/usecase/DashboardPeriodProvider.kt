/*
 * Invokable contract returning a DashBoardReportPeriod, unlike the ReportPeriod providers here.
 */
package reports.usecase

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod

interface DashboardPeriodProvider {
    operator fun invoke(): DashBoardReportPeriod
}
