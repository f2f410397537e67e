/*
 * Returns the players-reports campaign id held in ReportPeriodStorage as a Long, with no caching,
 * so each call reads the storage again.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsStartTimeProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getPlayersReportsCampaignId, the slot ReportSettingsToggler writes through
     * savePlayersReportsCampaign.
     */
    fun getStartTime(): Long = reportSettingsRepository.getPlayersReportsCampaignId()
}
