package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsDurationProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getSelectedTime from storage and returns it without conversion.
     */
    fun getDuration(): Long = reportsSettingsRepository.getSelectedTime()
}
