/*
 * Assembles a MarketingCreateSitesComponent from ten injected values and a Router given on each
 * call. Besides the app services shared with the other sites providers, it holds the three feature
 * components that the create-sites graph declares as dependencies and passes them through
 * unchanged. Each createComponent call yields a new component built around the same captured
 * instances.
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
import feature.settingsreports.SettingsReportsFeature
import listings.ListingsFeature
import picker.PickerFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

class MarketingCreateSitesComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val marketingLocalDataSource: PromoEvents,
    private val listingsFeature: ListingsFeature,
    private val serviceGenerator: ServiceGenerator,
    private val pickerFeature: PickerFeature,
    private val tokenRepository: AuthTokenStore,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * The order mirrors MarketingCreateSitesComponent.Factory.create, with the three dependency
     * features first, then the router and the bound instances. The constructor's field order
     * differs, so match the factory, not the fields.
     */
    fun createComponent(router: Router) =
        DaggerMarketingCreateSitesComponent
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
                snackbarManager,
            )
}
