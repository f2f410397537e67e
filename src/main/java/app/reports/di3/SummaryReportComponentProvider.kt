/*
 * Collects the objects that the summary report graph needs and creates a SummaryReportComponent on
 * demand. Dagger injects everything except the Router through the constructor. The Router arrives
 * with each createComponent call.
 */
package app.reports.di3

import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import resources.ResourceManager
import navigation.Router
import listings.ListingsFeature
import settingsreports.SettingsReportsFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

class SummaryReportComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val listingsFeature: ListingsFeature,
    private val tokenRepository: AuthTokenStore,
    private val serviceGenerator: ServiceGenerator,
    private val snackbarManager: SnackbarController
): ComponentProvider {
    /**
     * Each call returns a new component built by the Dagger-generated
     * DaggerSummaryReportComponent. It reuses the same held dependency instances every time.
     */
    fun createComponent(router: Router): SummaryReportComponent{
        return DaggerSummaryReportComponent.factory().create(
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
