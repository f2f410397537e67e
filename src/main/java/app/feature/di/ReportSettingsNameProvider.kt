package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsNameProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getPlayersReportsCountry, the slot ReportIdSelector writes through
     * savePlayersReportsCountry.
     */
    fun getName(): String = reportSettingsRepository.getPlayersReportsCountry()
}
