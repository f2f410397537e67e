package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import V0.d_2
import com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdBottomDialog

class SubIdDialogFactory : d_2 {
    /**
     * Creates a new SubIdBottomDialog on each call, with no arguments.
     */
    override fun a(factory: FragmentFactory): Fragment {
        return SubIdBottomDialog.newInstance()
    }

}
