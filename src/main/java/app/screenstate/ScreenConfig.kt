package app.screenstate

import screen.AuthenticatorHolder

/**
 * The reports feature's root screen, as the bottom bar's Reports tab opens it.
 */
interface ScreenConfig {
    fun provide(): AuthenticatorHolder
}
