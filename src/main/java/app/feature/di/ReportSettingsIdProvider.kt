package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsIdProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Value comes from getLastRefreshTime, the slot ReportSettingsRemover writes.
     */
    fun getCurrentReportId(): Long = reportsSettingsRepository.getCampaignId()
}
