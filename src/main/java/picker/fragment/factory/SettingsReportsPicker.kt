/*
 * Holds no state and opens the settings reports fragment, built through its own newInstance,
 * whenever a fragment is requested.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsFragment
import navigation.AuthenticatorHolder

class SettingsReportsPicker() : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment = SettingsReportsFragment.newInstance()
}
