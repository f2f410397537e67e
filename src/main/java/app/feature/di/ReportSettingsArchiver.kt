/*
 * Writes a Long id as the promo-materials site in ReportPeriodStorage, passing it through
 * unchecked and returning the save call's result.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsArchiver @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to savePromoMaterialsSite; ReportSettingsEndTimeProvider reads
     * getPromoMaterialsSiteId.
     */
    fun archive(id: Long) = reportSettingsRepository.savePromoMaterialsSite(id)
}
