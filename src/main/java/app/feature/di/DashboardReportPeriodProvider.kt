/*
 * Backs DashboardPeriodProvider with the dashboard period from the injected ReportPeriodStorage,
 * returning the DashBoardReportPeriod type rather than ReportPeriod; no value is cached, so each
 * invoke queries the storage.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import javax.inject.Inject
import reports.usecase.DashboardPeriodProvider

class DashboardReportPeriodProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : DashboardPeriodProvider {

    /**
     * Reads getDashBoardPeriod, the slot DashboardReportPeriodUpdater writes through
     * saveDashboardPeriod.
     */
    override fun invoke(): DashBoardReportPeriod = reportSettingsRepository.getDashBoardPeriod()

}
