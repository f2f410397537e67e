package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsNameProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Reads getUserId, the slot ReportIdSelector writes through setUserId.
     */
    fun getName(): String = reportSettingsRepository.getUserId()
}
