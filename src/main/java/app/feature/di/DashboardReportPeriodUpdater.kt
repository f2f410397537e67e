/*
 * Gives callers a write-only path for the dashboard period: update hands the DashBoardReportPeriod
 * straight to ReportPeriodStorage, with no checks or conversion in between.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import javax.inject.Inject

class DashboardReportPeriodUpdater @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Writes via saveDashboardPeriod, which DashboardReportPeriodProvider reads; returns Unit.
     */
    fun update(reportPeriod: DashBoardReportPeriod) {
        reportSettingsRepository.saveDashboardPeriod(reportPeriod)
    }
}
