/*
 * Keeps a country id and an all-item flag, and turns them into a country bottom dialog when a
 * fragment is requested.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryBottomDialog
import navigation.AuthenticatorHolder

class CountryPicker(private val countryId: String, private val needDefaultAllItem: Boolean) : AuthenticatorHolder {
    /**
     * Unlike the other pickers, the country id here is a String, not a Long, and it is forwarded
     * unchanged.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return CountryBottomDialog.newInstance(countryId, needDefaultAllItem)
    }
}
