/*
 * Holds a report period for payment history and, when asked for a fragment, builds a payment
 * history period bottom dialog from that period through newInstance.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period.PaymentHistoryPeriodBottomDialog
import navigation.AuthenticatorHolder

class PaymentHistoryPeriodPicker(private val paymentHistoryPeriod: ReportPeriod) : AuthenticatorHolder {
    /**
     * The factory is ignored, so the dialog is built from the stored period only.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return PaymentHistoryPeriodBottomDialog.newInstance(paymentHistoryPeriod)
    }
}
