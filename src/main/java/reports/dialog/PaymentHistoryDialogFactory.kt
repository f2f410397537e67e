/*
 * Cicerone screen that builds a new PaymentHistoryPagerFragment through newInstance whenever the
 * navigator opens it.
 */
package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerFragment

class PaymentHistoryDialogFactory : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return PaymentHistoryPagerFragment.newInstance()
    }

}
