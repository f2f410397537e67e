package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsPurger @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to setEndTime; ReportSettingsOwnerProvider reads getEndTime.
     */
    fun purge(id: Long) = reportsSettingsRepository.setEndTime(id)
}
