package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsStartTimeProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getSavedTime from storage and returns the value unchanged.
     */
    fun getStartTime(): Long = reportSettingsRepository.getPreviousTime()
}
