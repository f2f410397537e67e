/*
 * Cicerone screen that opens TwoOptionsBottomDialog with the selectedPositive flag given at
 * construction.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.common.two_options_dialog.TwoOptionsBottomDialog

class TwoOptionsDialogFactory(private val selectedPositive: Boolean) : FragmentScreen {
    /**
     * The flag passes through unchanged, so each dialog opens with the choice fixed when this
     * screen was created.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return TwoOptionsBottomDialog.newInstance(selectedPositive)
    }

}
