package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsDurationProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getAffiliateSiteId, the slot ReportSettingsCloser writes through saveAffiliateSite.
     */
    fun getDuration(): Long = reportsSettingsRepository.getAffiliateSiteId()
}
