/*
 * Stores a report period and, when navigation asks for a fragment, returns a settings report
 * period bottom dialog that starts from that period.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.SettingsReportPeriodBottomDialog
import navigation.AuthenticatorHolder

class SettingsReportPeriodPicker(
    private val reportPeriod: ReportPeriod
) : AuthenticatorHolder {
    /**
     * The given factory is not used, and a new dialog instance comes from the stored period on
     * each call.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SettingsReportPeriodBottomDialog.newInstance(reportPeriod)
    }
}
