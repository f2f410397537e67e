package auth.provider

import auth.authenticator.AuthenticatorHolder

interface ComponentProvider {

    /**
     * Exposes the AuthenticatorHolder to callers that only know this interface.
     */
    fun getComponent(): AuthenticatorHolder
}
