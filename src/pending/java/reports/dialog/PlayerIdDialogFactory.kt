package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import V0.d_2
import com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdBottomDialog

class PlayerIdDialogFactory : d_2 {
    /**
     * Creates a new PlayerIdBottomDialog on each call, with no arguments.
     */
    override fun a(factory: FragmentFactory): Fragment {
        return PlayerIdBottomDialog.newInstance()
    }

}
