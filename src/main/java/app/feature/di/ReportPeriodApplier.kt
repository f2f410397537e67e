/*
 * Offers a write-only entry for the sub-partners period: apply passes the given ReportPeriod to
 * ReportPeriodStorage untouched, adding no validation or transformation.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodApplier @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Writes through saveSubPartnersPeriod, which PreviousReportPeriodProvider reads; returns Unit.
     */
    fun apply(reportPeriod: ReportPeriod) {
        reportSettingsRepository.saveSubPartnersPeriod(reportPeriod)
    }
}
