/*
 * Cicerone screen that opens a new SubIdBottomDialog, built through its create method, whenever
 * the navigator asks.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdBottomDialog

class SubIdDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SubIdBottomDialog.create()
    }

}
