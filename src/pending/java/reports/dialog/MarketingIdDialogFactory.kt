package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import V0.d_2
import com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdBottomDialog

class MarketingIdDialogFactory : d_2 {
    /**
     * Creates a new MarketingIdBottomDialog on each call, with no arguments.
     */
    override fun a(factory: FragmentFactory): Fragment {
        return MarketingIdBottomDialog.newInstance()
    }

}
