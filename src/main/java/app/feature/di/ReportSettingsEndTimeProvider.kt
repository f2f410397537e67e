package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsEndTimeProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getStartTime, the slot ReportSettingsArchiver writes through setStartTime.
     */
    fun getEndTime(): Long = reportSettingsRepository.getStartTime()
}
