/*
 * Contract for handing out an AuthenticatorHolder to callers on request.
 */
package auth.provider

import navigation.AuthenticatorHolder

interface ComponentProvider {

    fun getComponent(): AuthenticatorHolder
}
