/*
 * Writes the promo-materials period: reset passes the supplied ReportPeriod unchanged to
 * ReportPeriodStorage and returns whatever that save call returns.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodResetter @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Writes savePromoMaterialsPeriod, which ReportPeriodLoader reads with getPromoMaterialsPeriod.
     */
    fun reset(period: ReportPeriod) = reportSettingsRepository.savePromoMaterialsPeriod(period)
}
