package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsVersionProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getMerchantId, the slot ReportSettingsPurger writes through saveMerchantId.
     */
    fun getSettingsVersion(): Long = reportsSettingsRepository.getMerchantId()
}
