/*
 * Builds AppComponent instances from dependencies that are themselves injected. The constructor
 * receives every feature dependency and shared service the component factory needs.
 * createComponent adds only the caller's Router and passes the rest through. Each call creates a
 * new component, so scoped bindings are not shared between calls.
 */
package app.di

import app.config3.ConfigHolder
import app.core.provider2.StoreProvider
import app.errors.ErrorChannel
import app.listings.ListingsFeature
import app.navigation.Router
import app.notification.NotificationFeature
import app.settings.AppDependencies
import app.settings.api.SettingsStore
import app.snackbar.SnackbarController
import app.starter.StarterFeature
import app.testsection.TestSectionFeature
import app.theme.di.ThemeDependencies
import app.user.UserFeature
import auth.AuthRepository
import auth.token.AuthTokenStore
import com.dordenex.ui_common.ConnectionObserver
import javax.inject.Inject
import settingsupdate.deps.Dependencies
import viewmodel.ComponentProvider

/**
 * The parameters mirror AppComponent.Factory.create except router; a parameter added to the
 * factory needs a matching one here.
 */
class RootComponentProvider @Inject constructor(
    private val starterFeature: StarterFeature,
    private val loginFeature: AppDependencies,
    private val userFeature: UserFeature,
    private val errorRepository: ErrorChannel,
    private val themeFeature: ThemeDependencies,
    private val notificationFeature: NotificationFeature,
    private val selteTroFeature: Dependencies,
    private val pinCodeFeature: StoreProvider,
    private val getCommonConfigUseCase: ConfigHolder,
    private val authRepository: AuthRepository,
    private val tokenRepository: AuthTokenStore,
    private val listingsFeature: ListingsFeature,
    private val snackbarManager: SnackbarController,
    private val connectionObserver: ConnectionObserver,
    private val testSectionFeature: TestSectionFeature,
    private val restoreDefaultFlagsUseCase: SettingsStore,
) : ComponentProvider {

    /**
     * Named arguments keep each value paired with the factory parameter of the same name, so
     * reordering parameters cannot swap two values of one type.
     */
    fun createComponent(router: Router): AppComponent {
        return DaggerAppComponent.factory()
            .create(
                starterFeature = starterFeature,
                selteTroFeature = selteTroFeature,
                themeFeature = themeFeature,
                loginFeature = loginFeature,
                userFeature = userFeature,
                notificationFeature = notificationFeature,
                pinCodeFeature = pinCodeFeature,
                listingsFeature = listingsFeature,
                testSectionFeature = testSectionFeature,
                router = router,
                errorRepository = errorRepository,
                getCommonConfigUseCase = getCommonConfigUseCase,
                authRepository = authRepository,
                tokenRepository = tokenRepository,
                snackbarManager = snackbarManager,
                connectionObserver = connectionObserver,
                restoreDefaultFlagsUseCase = restoreDefaultFlagsUseCase,
            )
    }
}
