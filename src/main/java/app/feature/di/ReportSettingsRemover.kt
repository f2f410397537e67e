/*
 * Writes a Long id as the promo-materials promo type in ReportPeriodStorage, unchanged and
 * unchecked, returning whatever savePromoMaterialsPromoType returns.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsRemover @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to savePromoMaterialsPromoType; ReportSettingsCountProvider reads
     * getPromoMaterialsPromoTypeId.
     */
    fun remove(id: Long) = reportSettingsRepository.savePromoMaterialsPromoType(id)
}
