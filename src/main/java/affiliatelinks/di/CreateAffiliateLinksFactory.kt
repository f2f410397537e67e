/*
 * Builds the Dagger component for the create-affiliate-link screen: the injected constructor
 * gathers the settings-reports and listings feature APIs and seven shared services, and
 * createComponent forwards all of them with the caller's router to the generated component
 * factory.
 */
package affiliatelinks.di

import errorhandling.ErrorHandler
import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import listings.ListingsFeature
import settingsreports.SettingsReportsFeature
import resources.ResourceManager
import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

/**
 * None of the held dependencies is used inside this class; each is kept only so it can be passed
 * on to the component.
 */
class CreateAffiliateLinksFactory @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val marketingLocalDataSource: PromoEvents,
    private val listingsFeature: ListingsFeature,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Unlike the other affiliate-link factories, which pass the router first, this one passes the
     * two feature APIs first and the router third. The arguments are positional, so this order
     * follows the generated create method rather than the constructor.
     */
    fun createComponent(router: Router): CreateAffiliateLinksComponent =
        DaggerCreateAffiliateLinksComponent.factory().create(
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
