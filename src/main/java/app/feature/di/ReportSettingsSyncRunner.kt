package app.feature.di

import partners.settings.ReportPeriodStorage
import javax.inject.Inject
import reports.usecase.RefreshTrigger

class ReportSettingsSyncRunner @Inject constructor(
    private val settingsRepository: ReportPeriodStorage
) : RefreshTrigger {
    /**
     * Only calls clearSelectedPeriod; ActiveReportPeriodProvider then sees whatever
     * getSelectedPeriod yields.
     */
    override fun invoke() {
        settingsRepository.clearSelectedPeriod()
    }
}
