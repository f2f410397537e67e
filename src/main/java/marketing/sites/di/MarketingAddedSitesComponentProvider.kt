/*
 * Builds a MarketingAddedSitesComponent for the added-sites screen from seven app services
 * received by injection and a Router passed on each call. The services are captured once, at
 * construction, and reused. Each createComponent call produces a new, independent component, so
 * every screen gets its own graph while sharing those same service instances.
 */
package marketing.sites.di

import app.navigation.Router
import app.resources.ResourceManager
import app.partner.PromoEvents
import app.auth2.ServiceGenerator
import auth.token.AuthTokenStore
import app.error.ErrorHandler
import app.device2.ApplicationSettingsDataSource
import app.snackbar.SnackbarController
import viewmodel.ComponentProvider
import javax.inject.Inject

class MarketingAddedSitesComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val errorHandler: ErrorHandler,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Arguments follow the positional order of MarketingAddedSitesComponent.Factory.create;
     * because every parameter type differs, a reordering breaks compilation rather than silently
     * miswiring.
     */
    fun createComponent(router: Router) =
        DaggerMarketingAddedSitesComponent
            .factory()
            .create(
                router,
                resourceManager,
                marketingLocalDataSource,
                serviceGenerator,
                tokenRepository,
                errorHandler,
                applicationSettingsDataSource,
                snackbarManager,
            )
}
