package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import V0.d_2
import com.dordenex.reports.impl.presentation.reports.ReportsFragment

class ReportsDialogFactory : d_2 {
    /**
     * Creates a new ReportsFragment on each call, with no arguments.
     */
    override fun a(factory: FragmentFactory): Fragment =
        ReportsFragment.newInstance()
}
