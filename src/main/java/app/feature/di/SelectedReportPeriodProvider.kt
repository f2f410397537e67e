package app.feature.di

import partners.settings.ReportPeriodStorage
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import javax.inject.Inject
import reports.usecase.FallbackPeriodProvider

class SelectedReportPeriodProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : FallbackPeriodProvider {
    /**
     * Reads getFavoritePeriod, the slot ReportPeriodSaver writes through setFavoritePeriod.
     */
    override fun invoke(): ReportPeriod = reportSettingsRepository.getFavoritePeriod()
}
