/*
 * Keeps a title and a selected id and builds a new PaymentDialog through its create method each
 * time createFragment runs. The FragmentFactory argument is unused.
 */
package app.picker.dialog

import navigation.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialog

class PaymentDialogRequest(
    private val title: String,
    private val selectedId: Long
) : AuthenticatorHolder {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return PaymentDialog.create(title, selectedId)
    }

}
