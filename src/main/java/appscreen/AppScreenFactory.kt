package appscreen

import screen.AuthenticatorHolder

/**
 * Builds the screen of an app-level destination.
 */
interface AppScreenFactory {

    fun createScreen(type: AppScreen): AuthenticatorHolder

    fun create(type: AppScreen): AuthenticatorHolder = createScreen(type)
}
