package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.players_report.PelbeMexFragment

class PelbeMexDialogFactory : FragmentScreen {
    /**
     * Creates a new PelbeMexFragment on each call, with no arguments.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PelbeMexFragment.createFragment()
    }
}
