/*
 * Wraps the texts of a two-button dialog and its requestKey so navigation can build an
 * ActionDialog later, when createFragment runs. The FragmentFactory passed in is never used.
 */
package app.picker.dialog

import navigation.AuthenticatorHolder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.picker.impl.presentation.ActionDialog

/**
 * All five values are kept as given and passed to the dialog only when the fragment is built.
 */
class ActionDialogRequest(
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val negativeText: String,
    private val requestKey: String
) : AuthenticatorHolder {

    /**
     * Every call builds a new ActionDialog; arguments follow create's order, with requestKey
     * last.
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        return ActionDialog.create(title, message, positiveText, negativeText, requestKey)
    }
}
