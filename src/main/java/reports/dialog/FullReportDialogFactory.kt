/*
 * Cicerone screen whose createFragment returns a fresh FullReportFragment from its createInstance
 * method.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.full_report.FullReportFragment

class FullReportDialogFactory : FragmentScreen {

    /**
     * The FragmentFactory argument is not used; the fragment's own factory method builds it.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return FullReportFragment.createInstance()
    }

}
