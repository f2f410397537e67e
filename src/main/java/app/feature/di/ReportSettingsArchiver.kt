package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsArchiver @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to setStartTime; ReportSettingsEndTimeProvider reads getStartTime.
     */
    fun archive(id: Long) = reportSettingsRepository.setStartTime(id)
}
