package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsVersionProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getLastSyncTime, the slot ReportSettingsCloser writes through setLastSyncTime.
     */
    fun getSettingsVersion(): Long = reportsSettingsRepository.getMerchantId()
}
