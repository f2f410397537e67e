package marketing

import app.authenticator.DualAuthenticatorProvider
import app.marketing.screens.ScreenFactory
import javax.inject.Inject

/**
 * The marketing feature: the Marketing tab opens the marketing menu (the screen factory's
 * secondary screen); the dashboard opens the screens of the same factory.
 */
class MarketingFeatureImpl @Inject constructor(
    private val screenFactory: ScreenFactory,
) : MarketingFeature {

    override fun provide(): MarketingRootScreen = object : MarketingRootScreen {
        override fun resolveState() = screenFactory.getSecondaryAuthenticator()
    }

    override fun dualAuthenticatorProvider(): DualAuthenticatorProvider = screenFactory
}
