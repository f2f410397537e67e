package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import V0.d_2
import com.dordenex.reports.impl.presentation.full_report.FullReportFragment

class FullReportDialogFactory : d_2 {

    /**
     * Creates a new FullReportFragment on each call, with no arguments.
     */
    override fun a(factory: FragmentFactory): Fragment {
        return FullReportFragment.newInstance()
    }

}
