package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodSelector @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards period to setPreviousPeriod; ReportPeriodLoader reads getPreviousPeriod.
     */
    fun select(period: ReportPeriod) = reportSettingsRepository.setPreviousPeriod(period)
}
