package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsOwnerProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getEndTime, the slot ReportSettingsPurger writes through setEndTime.
     */
    fun getOwnerId(): Long = reportsSettingsRepository.getUpdateTime()
}
