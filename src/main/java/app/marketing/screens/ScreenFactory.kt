/*
 * Supplies AffiliateLinksScreen as the primary holder and MainScreen as the secondary one,
 * building a new instance on every call.
 */
package app.marketing.screens

import app.authenticator.DualAuthenticatorProvider
import javax.inject.Inject
import navigation.AuthenticatorHolder

class ScreenFactory @Inject constructor() : DualAuthenticatorProvider {

    override fun getPrimaryAuthenticator(): AuthenticatorHolder {
        return AffiliateLinksScreen()
    }

    override fun getSecondaryAuthenticator(): AuthenticatorHolder {
        return MainScreen()
    }
}
