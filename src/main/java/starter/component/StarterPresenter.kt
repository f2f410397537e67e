/*
 * Collects by constructor injection everything StarterComponent needs except the Router, and turns
 * it into a component on demand. A screen passes its own Router to inject, which goes through the
 * generated DaggerStarterComponent factory and returns a component whose inject method fills a
 * StarterFragment. The fields are only read, so one presenter can build many components.
 */
package starter.component

import app.mobileservices.MobileServicesFeature
import app.core.provider2.StoreProvider
import app.errors.ErrorDetails
import app.navigation.NavigationProvider
import app.settings.notification.SettingsNotificationFeature
import app.snackbar.SnackbarController
import app.user.UserFeature
import appflow.AppScreenFactory
import auth.token.AuthTokenStore
import com.dordenex.ui_common.ConnectionObserver
import errors.ErrorHandler
import javax.inject.Inject
import login.LoginScreenFactory
import navigation.Router
import settingsupdate.deps.Dependencies
import updater.CacheDependencies
import viewmodel.ComponentProvider

/**
 * The creators map entry of the splash screen: holds the shared features and builds a
 * StarterComponent for the router of the screen that asks.
 */
class StarterPresenter @Inject constructor(
    private val translationsFeature: NavigationProvider,
    private val settingsNotificationFeature: SettingsNotificationFeature,
    private val pinCodeFeature: StoreProvider,
    private val mobileServicesFeature: MobileServicesFeature,
    private val selteTroFeature: Dependencies,
    private val updateFeature: CacheDependencies,
    private val errorHandler: ErrorHandler,
    private val appScreenFactory: AppScreenFactory,
    private val loginScreenFactory: LoginScreenFactory,
    private val tokenRepository: AuthTokenStore,
    private val applicationSettingsRepository: ErrorDetails,
    private val userFeature: UserFeature,
    private val connectionObserver: ConnectionObserver,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Each call builds a new component, so nothing created inside one component is shared with
     * another. Arguments follow the factory's parameter order rather than the field order:
     * userFeature comes sixth, before updateFeature, and router sits between the feature
     * dependencies and the bound instances.
     */
    fun inject(router: Router): StarterComponent =
        DaggerStarterComponent.factory().create(
            translationsFeature,
            settingsNotificationFeature,
            pinCodeFeature,
            mobileServicesFeature,
            selteTroFeature,
            userFeature,
            updateFeature,
            router,
            errorHandler,
            appScreenFactory,
            loginScreenFactory,
            tokenRepository,
            applicationSettingsRepository,
            connectionObserver,
            snackbarManager,
        )
}
