package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportIdSelector @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards the String id to savePlayersReportsCountry; ReportSettingsNameProvider reads
     * getPlayersReportsCountry.
     */
    fun select(id: String) = reportSettingsRepository.savePlayersReportsCountry(id)
}
