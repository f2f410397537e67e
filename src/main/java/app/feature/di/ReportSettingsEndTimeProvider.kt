package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsEndTimeProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getPromoMaterialsSiteId, the slot ReportSettingsArchiver writes through
     * savePromoMaterialsSite.
     */
    fun getEndTime(): Long = reportSettingsRepository.getPromoMaterialsSiteId()
}
