package app.feature.di

import partners.settings.ReportPeriodStorage
import dashboard.settings.DashBoardSettingsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import reports.usecase.ReportFlowSource

class ReportSettingsFlowProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : ReportFlowSource {

    /**
     * Returns events unchanged; this class adds no mapping or filtering.
     */
    override fun invoke(): Flow<DashBoardSettingsModel> = reportSettingsRepository.events

}
