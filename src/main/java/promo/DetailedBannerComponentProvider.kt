/*
 * Builds DetailedBannerComponent2 from services that Dagger injects into this provider, so a
 * screen supplies only its Router. The constructor gathers two feature dependencies and seven
 * shared instances. createComponent forwards them, together with the router, to the generated
 * factory. No component is cached, and the provider keeps no state beyond these constructor
 * values.
 */
package promo

import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import app.partner.SaveImageDataSource
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import picker.PickerFeature
import reports.SettingsReportsFeature
import viewmodel.ComponentProvider

/**
 * Callers pass only a Router. Unlike the promo material component, no ListingsFeature or
 * ErrorHandler is needed here.
 */
class DetailedBannerComponentProvider @Inject constructor(
    private val saveImageDataSource: SaveImageDataSource,
    private val resourceManager: ResourceManager,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val pickerFeature: PickerFeature,
    private val tokenRepository: AuthTokenStore,
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val snackbarManager: SnackbarController
): ComponentProvider {
    /**
     * Only the router changes between calls. Every other argument is the same field reference each
     * time, so components built by one provider share those nine objects while each keeps its own
     * Router.
     */
    fun createComponent(router: Router): DetailedBannerComponent2 {
        // Builds a fresh component on every call. The argument order follows
        // DetailedBannerComponent2.Factory.create, not this constructor.
        return DaggerDetailedBannerComponent2
            .factory()
            .create(
                settingsReportsFeature,
                pickerFeature,
                router,
                saveImageDataSource,
                resourceManager,
                tokenRepository,
                marketingLocalDataSource,
                serviceGenerator,
                applicationSettingsDataSource,
                snackbarManager
            )
    }
}
