/*
 * Keeps a title and a selected id and builds a new LanguageDialog through its create method each
 * time createFragment runs. The FragmentFactory argument is unused.
 */
package app.picker.dialog

import navigation.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.picker.impl.presentation.language_dialog.LanguageDialog

class LanguageDialogRequest(
    private val title: String,
    private val selectedId: Long
) : AuthenticatorHolder {

    override fun createFragment(factory: FragmentFactory): Fragment {
        return LanguageDialog.create(title, selectedId)
    }

}
