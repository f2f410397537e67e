/*
 * Collects nine collaborators by constructor injection. Given a Router from the caller, it builds
 * a new MarketingCreatePromoCodeComponent through DaggerMarketingCreatePromoCodeComponent, the
 * implementation Dagger generates for that interface.
 */
package promocodes.di

import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.error.ErrorHandler
import app.listings.ListingsFeature
import app.navigation.Router
import app.partner.PromoEvents
import settingsreports.SettingsReportsFeature
import app.resource.ResourceManager
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import javax.inject.Inject
import viewmodel.ComponentProvider

class MarketingCreatePromoCodeComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val listingsFeature: ListingsFeature,
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Router is the only per-call input, so components built for different routers share the same
     * nine injected collaborators.
     */
    fun createComponent(router: Router): MarketingCreatePromoCodeComponent {
        // Arguments are positional and follow the factory's declared order: the two feature
        // dependencies first, then router, then the seven remaining bound instances.
        return DaggerMarketingCreatePromoCodeComponent.factory().create(
            settingsReportsFeature,
            listingsFeature,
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
}
