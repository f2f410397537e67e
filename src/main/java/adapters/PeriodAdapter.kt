package adapters

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.dashboardPeriodAdapterDelegate

/**
 * Rows of the dashboard-period picker; a tap on a row not yet chosen goes to periodListener.
 */
class PeriodAdapter(
    periodListener: (DashBoardReportPeriod) -> Unit,
) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(dashboardPeriodAdapterDelegate(periodListener))
    }
}
