package reports.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import V0.d_2
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerFragment

class PaymentHistoryDialogFactory : d_2 {

    /**
     * Creates a new PaymentHistoryPagerFragment on each call, with no arguments.
     */
    override fun a(factory: FragmentFactory): Fragment {
        return PaymentHistoryPagerFragment.newInstance()
    }

}
