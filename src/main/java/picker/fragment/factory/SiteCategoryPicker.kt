/*
 * Keeps one site category id and, when asked for a fragment, builds a site category bottom dialog
 * from it, without using the factory.
 */
package picker.fragment.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryBottomDialog
import navigation.AuthenticatorHolder

class SiteCategoryPicker(private val siteCategoryId: Long) : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return SiteCategoryBottomDialog.newInstance(siteCategoryId)
    }
}
