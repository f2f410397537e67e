/*
 * This class is internal to its module. It keeps a title and a selected id and builds a new
 * PhoneCodeDialog through newInstance on each createFragment call, ignoring the FragmentFactory.
 */
package app.picker.dialog

import navigation.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialog

internal class PhoneCodeDialogRequest(
    private val title: String,
    private val selectedId: Long
) : AuthenticatorHolder {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return PhoneCodeDialog.newInstance(title, selectedId)
    }

}
