/*
 * Writes the players-reports period: select forwards the ReportPeriod unchanged to
 * ReportPeriodStorage, and its expression body returns whatever savePlayersReportsPeriod yields to
 * the caller.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodSelector @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards period to savePlayersReportsPeriod; ActiveReportPeriodProvider reads
     * getPlayersReportsPeriod.
     */
    fun select(period: ReportPeriod) = reportSettingsRepository.savePlayersReportsPeriod(period)
}
