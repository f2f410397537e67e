/*
 * Cicerone screen whose createFragment returns a fresh SubpartnersReportFragment from newInstance,
 * passing no arguments.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportFragment

class SubpartnersReportDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SubpartnersReportFragment.newInstance()
    }

}
