/*
 * Builds a DashboardComponent from dependencies injected into this provider, plus a Router given
 * on each call. The constructor gathers the features and services once. createComponent passes
 * them, together with the router, to the generated Dagger factory, so each call returns a new
 * component that shares the same injected objects.
 */
package dashboard.di

import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import profile.ProfileFeature
import notifications.SettingsNotificationFeature
import reports.SettingsReportsFeature
import marketing.MarketingFeature
import errors.ErrorHandler
import resources.ResourceManager
import navigation.Router
import user.UserFeature
import javax.inject.Inject
import viewmodel.ComponentProvider

class DashboardComponentProvider @Inject constructor(
    private val profileFeature: ProfileFeature,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val resourceManager: ResourceManager,
    private val snackbarManager: SnackbarController,
    private val userFeature: UserFeature,
    private val tokenRepository: AuthTokenStore,
    private val serviceGenerator: ServiceGenerator,
    private val marketingFeature: MarketingFeature,
    private val settingsNotificationFeature: SettingsNotificationFeature,
    private val errorHandler: ErrorHandler
) : ComponentProvider {

    /**
     * The router is the only input taken per call. Nothing is cached, so two calls give two
     * separate components that hold the same injected features and services.
     */
    fun createComponent(router: Router): DashboardComponent {
        // Named arguments keep each value on the right factory parameter, even though the
        // constructor lists its fields in a different order.
        return DaggerDashboardComponent.factory().create(
            profileFeature = profileFeature,
            userFeature = userFeature,
            marketingFeature = marketingFeature,
            settingsReportsFeature = settingsReportsFeature,
            settingsNotificationFeature = settingsNotificationFeature,
            router = router,
            resourceManager = resourceManager,
            snackbarManager = snackbarManager,
            tokenRepository = tokenRepository,
            serviceGenerator = serviceGenerator,
            errorHandler = errorHandler
        )
    }

}
