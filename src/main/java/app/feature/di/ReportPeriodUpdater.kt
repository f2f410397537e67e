/*
 * Writes the payments period: update hands the ReportPeriod unchanged to ReportPeriodStorage; its
 * block body discards any result of savePaymentsPeriod, so callers get Unit.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodUpdater @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Writes through savePaymentsPeriod, which DefaultReportPeriodProvider reads back with
     * getPaymentsPeriod.
     */
    fun update(reportPeriod: ReportPeriod) {
        reportSettingsRepository.savePaymentsPeriod(reportPeriod)
    }
}
