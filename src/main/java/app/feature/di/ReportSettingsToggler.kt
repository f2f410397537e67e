package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsToggler @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards id to setFavoriteTime and returns whatever that call returns.
     */
    fun toggle(id: Long) = reportSettingsRepository.setPreviousTime(id)
}
