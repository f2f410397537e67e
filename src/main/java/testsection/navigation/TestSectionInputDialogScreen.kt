/*
 * Navigation screen that builds the test section input dialog fragment and ignores the supplied
 * FragmentFactory.
 */
package testsection.navigation

import navigation.AuthenticatorHolder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputDialog

class TestSectionInputDialogScreen : AuthenticatorHolder {
    override fun createFragment(factory: FragmentFactory): Fragment = TestSectionInputDialog.newInstance()
}
