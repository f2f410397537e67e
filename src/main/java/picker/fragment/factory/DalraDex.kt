/*
 * Keeps a site id, an all-item flag and a title flag, and builds a site bottom dialog from them
 * when a fragment is requested.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.SiteBottomDialog
import navigation.AuthenticatorHolder

class DalraDex(private val siteId: Long, private val needDefaultAllItem: Boolean, private val showTitle: Boolean) : AuthenticatorHolder {
    /**
     * Argument order differs from the constructor: showTitle goes first, then siteId and
     * needDefaultAllItem.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SiteBottomDialog.newInstance(showTitle, siteId, needDefaultAllItem)
    }
}
