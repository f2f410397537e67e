/*
 * Stores the company, currency and all-item flag for a company bottom dialog, and builds that
 * dialog only when navigation asks the holder for its fragment.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.CompanyBottomDialog
import navigation.AuthenticatorHolder

class CompanyPicker(private val companyId: Long, private val currencyId: Long, private val needDefaultAllItem: Boolean) : AuthenticatorHolder {
    /**
     * Ignores the given factory and passes the three stored values to newInstance in constructor
     * order.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return CompanyBottomDialog.newInstance(companyId, currencyId, needDefaultAllItem)
    }
}
