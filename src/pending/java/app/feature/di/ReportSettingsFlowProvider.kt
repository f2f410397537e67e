package app.feature.di

import partners.settings.ReportPeriodStorage
import dashboard.settings.DashboardSettingsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.f_2
import reports.usecase.ReportFlowSource

class ReportSettingsFlowProvider @Inject constructor(
    private val reportSettingsRepository: ReportPeriodStorage
) : ReportFlowSource {

    /**
     * Returns getEvents() unchanged; this class adds no mapping or filtering.
     */
    override fun invoke(): f_2<DashboardSettingsModel> = reportSettingsRepository.getEvents()

}
