/*
 * Holds a title and a selected id and turns them into a new CountryDialog, through newInstance, on
 * each createFragment call. The FragmentFactory argument is ignored.
 */
package app.picker.dialog

import navigation.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.picker.impl.presentation.country_dialog.CountryDialog

class CountryDialogRequest(
    private val title: String,
    private val selectedId: Long
) : AuthenticatorHolder {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return CountryDialog.newInstance(title, selectedId)
    }

}
