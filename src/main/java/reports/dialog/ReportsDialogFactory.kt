/*
 * Cicerone screen whose createFragment returns a fresh ReportsFragment from newInstance on every
 * call.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.reports.ReportsFragment

class ReportsDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment =
        ReportsFragment.newInstance()
}
