/*
 * Returns the promo-materials promo type id held in ReportPeriodStorage as a Long, reading it
 * afresh on every call without caching.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsCountProvider @Inject constructor(
    private val reportsSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getPromoMaterialsPromoTypeId, the slot ReportSettingsRemover writes through
     * savePromoMaterialsPromoType.
     */
    fun getReportCount(): Long = reportsSettingsRepository.getPromoMaterialsPromoTypeId()
}
