package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsLocker @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to saveCampaignId; ReportSettingsIdProvider reads getCampaignId.
     */
    fun lock(id: Long) = reportSettingsRepository.saveCampaignId(id)
}
