/*
 * Keeps the four app services that the sites screen graph needs and, on each createComponent call,
 * combines them with a per-call Router into a new MarketingSitesComponent.
 */
package marketing.sites.di

import app.navigation.Router
import app.resources.ResourceManager
import app.partner.PromoEvents
import app.auth2.ServiceGenerator
import auth.token.AuthTokenStore
import viewmodel.ComponentProvider
import javax.inject.Inject

class MarketingSitesComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
) : ComponentProvider {

    /**
     * The positional order matches MarketingSitesComponent.Factory.create, with the router first.
     */
    fun createComponent(router: Router) =
        DaggerMarketingSitesComponent.factory().create(
            router,
            resourceManager,
            marketingLocalDataSource,
            serviceGenerator,
            tokenRepository,
        )
}
