/*
 * Implements ReportPeriodSupplier by returning the payments period from the injected
 * ReportPeriodStorage; the class keeps no state, so every invoke reads the storage again.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject
import reports.usecase.ReportPeriodSupplier

class DefaultReportPeriodProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : ReportPeriodSupplier {

    /**
     * Reads getPaymentsPeriod, the slot ReportPeriodUpdater writes through savePaymentsPeriod.
     */
    override fun invoke(): ReportPeriod = reportSettingsRepository.getPaymentsPeriod()

}
