/*
 * Writes a Long id as the players-reports campaign in ReportPeriodStorage, passing it through
 * unchanged and returning whatever savePlayersReportsCampaign returns.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsToggler @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to savePlayersReportsCampaign; ReportSettingsStartTimeProvider reads
     * getPlayersReportsCampaignId.
     */
    fun toggle(id: Long) = reportSettingsRepository.savePlayersReportsCampaign(id)
}
