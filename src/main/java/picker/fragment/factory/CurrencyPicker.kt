/*
 * Holds one currency id and, when asked for a fragment, returns a currency bottom dialog built
 * from it through newInstance, without using the factory.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyBottomDialog
import navigation.AuthenticatorHolder

class CurrencyPicker(private val currencyId: Long) : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment = CurrencyBottomDialog.newInstance(currencyId)
}
