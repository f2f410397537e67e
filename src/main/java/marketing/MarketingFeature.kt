package marketing

import app.authenticator.DualAuthenticatorProvider
import screen.AuthenticatorHolder

/**
 * The marketing feature as other features see it: the Marketing tab's root screen, and the
 * marketing screens the dashboard opens.
 */
interface MarketingFeature {

    fun provide(): MarketingRootScreen

    fun dualAuthenticatorProvider(): DualAuthenticatorProvider
}

/**
 * Gives the Marketing tab's root screen.
 */
interface MarketingRootScreen {
    fun resolveState(): AuthenticatorHolder
}
