/*
 * Holds the seven shared objects the pager graph needs, received by constructor injection. It
 * pairs them with a Router given on each call to build a PaymentHistoryPagerComponent.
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

class PaymentHistoryPagerComponentProvider @Inject constructor(
    private val settingsReportsFeature: SettingsReportsFeature,
    private val listingsFeature: ListingsFeature,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val serviceGenerator: ServiceGenerator,
    private val tokenRepository: AuthTokenStore,
    private val snackbarManager: SnackbarController
) : ComponentProvider {

    /**
     * Returns a new component each time. Arguments are passed in this factory's own order, with
     * the settings feature before the listings feature and the service generator before the token
     * store.
     */
    fun createPaymentHistoryPagerComponent(router: Router): PaymentHistoryPagerComponent {
        return DaggerPaymentHistoryPagerComponent.factory().create(
            settingsReportsFeature,
            listingsFeature,
            router,
            resourceManager,
            errorHandler,
            serviceGenerator,
            tokenRepository,
            snackbarManager
        )
    }

}
