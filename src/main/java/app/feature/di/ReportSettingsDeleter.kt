package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject

class ReportSettingsDeleter @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) {
    /**
     * Passes id unchanged to saveLanguageId on the shared storage and returns that call's result.
     */
    fun delete(id: Long) = reportSettingsRepository.saveLanguageId(id)
}
