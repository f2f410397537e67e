package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsRestorer @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to setUpdateTime; ReportSettingsTimestampProvider reads getUpdateTime.
     */
    fun restore(id: Long) = reportSettingsRepository.setUpdateTime(id)
}
