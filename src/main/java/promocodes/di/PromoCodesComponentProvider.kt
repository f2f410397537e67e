/*
 * Builds the promo-codes Dagger component from objects the surrounding graph injects. The provider
 * holds seven shared dependencies. Each createComponent call adds the caller's router and passes
 * all eight to the generated factory, so every component gets the same shared instances while the
 * router can differ per call.
 */
package promocodes.di

import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.error.ErrorHandler
import app.navigation.Router
import app.partner.PromoEvents
import app.resource.ResourceManager
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import javax.inject.Inject
import viewmodel.ComponentProvider

/**
 * The same inputs as the create-promo-code provider, without the two feature components.
 */
class PromoCodesComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Nothing is cached here, so a caller that needs one component per screen must keep the result
     * itself. Adding a dependency means adding a constructor property and a factory argument in
     * the matching position.
     */
    fun createComponent(router: Router): EvbeRelCodesComponent {
        // A fresh component on every call; the order must match Factory.create, with router first.
        return DaggerEvbeRelCodesComponent.factory()
            .create(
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
