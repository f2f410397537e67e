/*
 * Writes the reports period: save forwards the ReportPeriod unchanged to ReportPeriodStorage, and
 * its expression body returns whatever saveReportsPeriod yields.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodSaver @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards period to saveReportsPeriod; CurrentReportPeriodProvider reads getReportsPeriod.
     */
    fun save(reportPeriod: ReportPeriod) = reportSettingsRepository.saveReportsPeriod(reportPeriod)
}
