package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodResetter @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Writes setSelectedPeriod, which ActiveReportPeriodProvider reads and
     * ReportSettingsSyncRunner clears.
     */
    fun reset(period: ReportPeriod) = reportSettingsRepository.setSelectedPeriod(period)
}
