/*
 * Cicerone screen whose createFragment returns a fresh MarketingInstrumentsFragment through its
 * createInstance method, taking no arguments.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsFragment

class MarketingInstrumentsDialogFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return MarketingInstrumentsFragment.createInstance()
    }

}
