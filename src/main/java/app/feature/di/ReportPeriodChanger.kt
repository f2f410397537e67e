/*
 * Writes the summary period: change forwards the ReportPeriod to ReportPeriodStorage unaltered,
 * and its expression body returns whatever saveSummaryPeriod returns.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodChanger @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards period to saveSummaryPeriod; SelectedReportPeriodProvider reads getSummaryPeriod.
     */
    fun change(period: ReportPeriod) = reportSettingsRepository.saveSummaryPeriod(period)
}
