package testsection.api

import keys.Screen
import navigation.AuthenticatorHolder

/**
 * Screens of the hidden test section: the section itself and the password dialog that guards it.
 */
interface TestSectionScreenFactory {
    fun getSectionScreen(): AuthenticatorHolder

    fun getInputDialogScreen(): AuthenticatorHolder

    // The settings screen opens the same two screens as create() and createPasswordDialogScreen().
    fun create(): Screen = getSectionScreen()

    fun createPasswordDialogScreen(): Screen = getInputDialogScreen()
}
