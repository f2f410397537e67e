/*
 * Serves as the ActivePeriodProvider by returning the players-reports period from the injected
 * ReportPeriodStorage; it keeps no copy, so every invoke asks the storage afresh.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject
import reports.usecase.ActivePeriodProvider

class ActiveReportPeriodProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : ActivePeriodProvider {
    /**
     * Reads getPlayersReportsPeriod, the slot ReportPeriodSelector writes through
     * savePlayersReportsPeriod.
     */
    override fun invoke(): ReportPeriod = reportSettingsRepository.getPlayersReportsPeriod()
}
