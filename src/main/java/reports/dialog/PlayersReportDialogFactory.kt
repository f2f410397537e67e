/*
 * Cicerone fragment screen that opens the players report; it ignores the given FragmentFactory and
 * uses the fragment's own creator.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.players_report.PlayersReportFragment

class PlayersReportDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PlayersReportFragment.createFragment()
    }
}
