/*
 * Backs ReportPeriodProvider with the reports period from the injected ReportPeriodStorage;
 * nothing is cached here, so each invoke returns whatever the storage gives at that moment.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject
import reports.usecase.ReportPeriodProvider

class CurrentReportPeriodProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : ReportPeriodProvider {

    /**
     * Reads getReportsPeriod, the slot ReportPeriodSaver writes through saveReportsPeriod.
     */
    override fun invoke(): ReportPeriod = reportSettingsRepository.getReportsPeriod()

}
