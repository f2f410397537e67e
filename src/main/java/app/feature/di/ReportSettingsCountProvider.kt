package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsCountProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getCacheTime, the slot ReportSettingsLocker writes through setCacheTime.
     */
    fun getReportCount(): Long = reportsSettingsRepository.getCacheTime()
}
