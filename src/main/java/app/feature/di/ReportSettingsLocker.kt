package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsLocker @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to setCacheTime; ReportSettingsCountProvider reads getCacheTime.
     */
    fun lock(id: Long) = reportSettingsRepository.setCacheTime(id)
}
