package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject
import reports.usecase.RefreshTrigger

class ReportSettingsSyncRunner @Inject constructor(
    private val settingsRepository: ReportPeriodStorage
) : RefreshTrigger {
    /**
     * Only calls clearAll, which removes every stored setting, not only one period.
     */
    override fun invoke() {
        settingsRepository.clearAll()
    }
}
