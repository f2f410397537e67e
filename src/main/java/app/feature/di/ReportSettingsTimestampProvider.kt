package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsTimestampProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getUpdateTime, the slot ReportSettingsRestorer writes through setUpdateTime.
     */
    fun getLastUpdateTime(): Long = reportsSettingsRepository.getUpdateTime()
}
