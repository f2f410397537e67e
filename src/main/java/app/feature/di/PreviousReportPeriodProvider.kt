/*
 * Implements DefaultPeriodProvider by returning the sub-partners period from the injected
 * ReportPeriodStorage; with no cached field, each invoke reflects what the storage returns at that
 * moment.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject
import reports.usecase.DefaultPeriodProvider

class PreviousReportPeriodProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : DefaultPeriodProvider {

    /**
     * Reads getSubPartnersPeriod, the slot ReportPeriodApplier writes through
     * saveSubPartnersPeriod.
     */
    override fun invoke(): ReportPeriod = reportSettingsRepository.getSubPartnersPeriod()

}
