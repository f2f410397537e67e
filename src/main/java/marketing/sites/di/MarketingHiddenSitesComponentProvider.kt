/*
 * Creates a MarketingHiddenSitesComponent from seven app services captured at injection time and a
 * Router supplied on each call. No state changes after construction, and every createComponent
 * call returns a fresh component that shares those captured instances.
 */
package marketing.sites.di

import app.navigation.Router
import app.resources.ResourceManager
import app.error.ErrorHandler
import app.partner.PromoEvents
import app.auth2.ServiceGenerator
import auth.token.AuthTokenStore
import app.device2.ApplicationSettingsDataSource
import app.snackbar.SnackbarController
import viewmodel.ComponentProvider
import javax.inject.Inject

class MarketingHiddenSitesComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Argument order must track MarketingHiddenSitesComponent.Factory.create, where errorHandler
     * comes third, unlike the added-sites factory.
     */
    fun createComponent(router: Router) =
        DaggerMarketingHiddenSitesComponent.factory().create(
            router,
            resourceManager,
            errorHandler,
            marketingLocalDataSource,
            serviceGenerator,
            tokenRepository,
            applicationSettingsDataSource,
            snackbarManager,
        )
}
