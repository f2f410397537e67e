/*
 * Single-method fun interface, so a lambda can supply the AuthenticatorHolder.
 */
package settings

import navigation.AuthenticatorHolder

fun interface SettingsProvider {
    fun getSettings(): AuthenticatorHolder
}
