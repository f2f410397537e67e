package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject

class ReportPeriodSaver @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards period to setFavoritePeriod; SelectedReportPeriodProvider reads getFavoritePeriod.
     */
    fun save(reportPeriod: ReportPeriod) = reportSettingsRepository.setDefaultPeriod(reportPeriod)
}
