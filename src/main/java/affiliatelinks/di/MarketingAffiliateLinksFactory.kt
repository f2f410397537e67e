/*
 * Builds the Dagger component for the marketing affiliate-links screen, forwarding four injected
 * services and the caller's router.
 */
package affiliatelinks.di

import app.auth2.ServiceGenerator
import app.partner.PromoEvents
import auth.token.AuthTokenStore
import resources.ResourceManager
import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

class MarketingAffiliateLinksFactory @Inject constructor(
    private val resourceManager: ResourceManager,
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore
) : ComponentProvider {

    /**
     * Each call returns a new component. The four services follow the router in the create
     * method's positional order.
     */
    fun createComponent(router: Router): MarketingAffiliateLinksComponent2 =
        DaggerMarketingAffiliateLinksComponent2.factory().create(
            router,
            resourceManager,
            marketingLocalDataSource,
            serviceGenerator,
            tokenRepository
        )
}
