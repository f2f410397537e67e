/*
 * Collects the app-wide dependencies the promo-material screen needs through its own injection,
 * then hands them with a caller-supplied Router to the generated PromoMaterialComponent2 factory.
 * The router is the only per-call input, so one provider can build several components that share
 * the same injected services.
 */
package promo

import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import app.partner.SaveImageDataSource
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import resources.ResourceManager
import navigation.Router
import javax.inject.Inject
import listings.ListingsFeature
import reports.SettingsReportsFeature
import picker.PickerFeature
import viewmodel.ComponentProvider

/**
 * Every constructor parameter is held only so it can be forwarded into the component built by
 * createComponent.
 */
class PromoMaterialComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val listingsFeature: ListingsFeature,
    private val pickerFeature: PickerFeature,
    private val marketingLocalDataSource: PromoEvents,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val saveImageDataSource: SaveImageDataSource,
    private val snackbarManager: SnackbarController
) : ComponentProvider {

    fun createComponent(
        router: Router,
    ): PromoMaterialComponent2 {

        // The arguments are passed by position, so their order has to match the parameter order of
        // the component factory's create method; swapping two values of the same type would still
        // compile but bind them wrongly.
        return DaggerPromoMaterialComponent2
            .factory()
            .create(
                settingsReportsFeature,
                listingsFeature,
                pickerFeature,
                router,
                resourceManager,
                errorHandler,
                marketingLocalDataSource,
                serviceGenerator,
                tokenRepository,
                applicationSettingsDataSource,
                saveImageDataSource,
                snackbarManager
            )
    }
}
