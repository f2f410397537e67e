/*
 * Cicerone screen that opens a new PlayerIdBottomDialog, built through its create method, whenever
 * the navigator asks.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdBottomDialog

class PlayerIdDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PlayerIdBottomDialog.create()
    }

}
