/*
 * Injectable factory that returns a fresh screen object for the test section or its input dialog
 * on every call.
 */
package testsection.navigation

import javax.inject.Inject
import testsection.api.TestSectionScreenFactory
import navigation.AuthenticatorHolder

class TestSectionScreenProvider @Inject constructor() : TestSectionScreenFactory {
    override fun getSectionScreen(): AuthenticatorHolder = TestSectionScreen()
    override fun getInputDialogScreen(): AuthenticatorHolder = TestSectionInputDialogScreen()
}
