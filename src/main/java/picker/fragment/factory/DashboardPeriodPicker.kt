/*
 * Keeps a dashboard report period and, when navigation asks for a fragment, builds a dashboard
 * period bottom dialog preselected with it.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.DashboardPeriodBottomDialog
import navigation.AuthenticatorHolder

class DashboardPeriodPicker(private val dashBoardReportPeriod: DashBoardReportPeriod) : AuthenticatorHolder {
    /**
     * The factory parameter goes unused, and the dialog comes only from the stored period, so
     * every call makes a new dialog from the same value.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return DashboardPeriodBottomDialog.newInstance(dashBoardReportPeriod)
    }
}
