/*
 * Receives, by constructor injection, the seven shared objects the players report graph needs. It
 * joins them with a caller-supplied Router to build a PlayersReportComponent.
 */
package app.reports.di3

import listings.ListingsFeature
import reportsettings.SettingsReportsFeature
import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import resources.ResourceManager
import routing.Router
import javax.inject.Inject
import viewmodel.ComponentProvider

class PlayersReportComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val listingsFeature: ListingsFeature,
    private val tokenRepository: AuthTokenStore,
    private val serviceGenerator: ServiceGenerator,
    private val snackbarManager: SnackbarController
) : ComponentProvider {
    /**
     * Every call creates a separate component; only the router changes between calls. Arguments
     * follow the factory's order (listings feature, settings feature, router, then the rest), not
     * this constructor's order.
     */
    fun createPlayersReportComponent(router: Router): PlayersReportComponent {
        return DaggerPlayersReportComponent.factory()
            .create(
                listingsFeature,
                settingsReportsFeature,
                router,
                resourceManager,
                errorHandler,
                tokenRepository,
                serviceGenerator,
                snackbarManager
            )
    }
}
