/*
 * Exposes two AuthenticatorHolder instances, a primary and a secondary, to callers.
 */
package app.authenticator

import screen.AuthenticatorHolder

interface DualAuthenticatorProvider {
    fun getPrimaryAuthenticator(): AuthenticatorHolder
    fun getSecondaryAuthenticator(): AuthenticatorHolder
}
