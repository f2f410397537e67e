/*
 * Cicerone screen whose createFragment returns a fresh SummaryReportFragment from newInstance,
 * passing no arguments.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.summary_report.SummaryReportFragment

class SummaryReportDialogFactory : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return SummaryReportFragment.newInstance()
    }

}
