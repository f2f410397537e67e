/*
 * Implements SelectedPeriodProvider by returning the promo-materials period from the injected
 * ReportPeriodStorage; it caches nothing, so each invoke goes back to the storage for the value.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject
import reports.usecase.SelectedPeriodProvider

class ReportPeriodLoader @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : SelectedPeriodProvider {

    /**
     * Reads getPromoMaterialsPeriod, the slot ReportPeriodResetter writes via
     * savePromoMaterialsPeriod.
     */
    override fun invoke(): ReportPeriod = reportSettingsRepository.getPromoMaterialsPeriod()

}
