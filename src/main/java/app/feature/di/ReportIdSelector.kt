package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportIdSelector @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Forwards the String id to setUserId; ReportSettingsNameProvider reads getUserId.
     */
    fun select(id: String) = reportSettingsRepository.setUserId(id)
}
