package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsRemover @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to setLastRefreshTime; ReportSettingsIdProvider reads getLastRefreshTime.
     */
    fun remove(id: Long) = reportSettingsRepository.savePromoMaterialsPromoType(id)
}
