package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsCloser @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to setLastSyncTime; ReportSettingsVersionProvider reads getLastSyncTime.
     */
    fun close(id: Long) = reportSettingsRepository.setLastSyncTime(id)
}
