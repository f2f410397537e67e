/*
 * Contract for any object that can supply an AuthenticatorHolder through getComponent.
 */
package app.core.provider

import screen.AuthenticatorHolder

interface ComponentHolder {
    fun getComponent(): AuthenticatorHolder
}
