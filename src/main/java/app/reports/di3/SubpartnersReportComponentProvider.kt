/*
 * Holds the shared objects that the subpartners report graph needs and builds a fresh
 * SubpartnersReportComponent on request. Dagger injects all of these once through the constructor.
 * createComponent then only has to add the caller's Router.
 */
package app.reports.di3

import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import resources.ResourceManager
import navigation.Router
import listings.ListingsFeature
import reportsettings.SettingsReportsFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

/**
 * Each field is handed unchanged to every component this provider creates, so those components
 * share the same instances.
 */
class SubpartnersReportComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val listingsFeature: ListingsFeature,
    private val tokenRepository: AuthTokenStore,
    private val serviceGenerator: ServiceGenerator,
    private val snackbarManager: SnackbarController
): ComponentProvider {
    /**
     * Every call builds a new component from DaggerSubpartnersReportComponent, the class Dagger
     * generates. No component is cached between calls.
     */
    fun createComponent(router: Router):SubpartnersReportComponent{
        return DaggerSubpartnersReportComponent.factory().create(
            listingsFeature = listingsFeature,
            settingsReportsFeature = settingsReportsFeature,
            router = router,
            resourceManager = resourceManager,
            errorHandler = errorHandler,
            tokenRepository = tokenRepository,
            serviceGenerator = serviceGenerator,
            snackbarManager = snackbarManager

        )
    }
}
