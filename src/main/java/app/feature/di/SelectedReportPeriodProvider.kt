/*
 * Implements FallbackPeriodProvider by returning the summary period from the injected
 * ReportPeriodStorage; it holds no copy of its own, so every invoke reads the storage afresh.
 */
package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject
import reports.usecase.FallbackPeriodProvider

class SelectedReportPeriodProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : FallbackPeriodProvider {
    /**
     * Reads getSummaryPeriod, the slot ReportPeriodChanger writes through saveSummaryPeriod.
     */
    override fun invoke(): ReportPeriod = reportSettingsRepository.getSummaryPeriod()
}
