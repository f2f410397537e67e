/*
 * Cicerone screen that opens a new MarketingIdBottomDialog each time the navigator calls
 * createFragment on it.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdBottomDialog

class MarketingIdDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingIdBottomDialog.newInstance()
    }

}
