package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsIdProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Value comes from getCampaignId, the slot ReportSettingsLocker writes through saveCampaignId.
     */
    fun getCurrentReportId(): Long = reportsSettingsRepository.getCampaignId()
}
