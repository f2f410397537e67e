/*
 * Declares the Dagger graph for StarterFragment. Seven feature interfaces are component
 * dependencies, and their provision methods feed the graph. Eight more objects are bound as
 * instances through the factory. StarterPresenter builds one component per Router through the
 * generated DaggerStarterComponent factory, and inject then fills the fragment.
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
import com.dordenex.starter.impl.presentation.StarterFragment
import com.dordenex.ui_common.ConnectionObserver
import dagger.BindsInstance
import dagger.Component
import errors.ErrorHandler
import login.LoginScreenFactory
import navigation.Router
import settingsupdate.deps.Dependencies
import updater.CacheDependencies

@Component(
    dependencies = [
        NavigationProvider::class,
        SettingsNotificationFeature::class,
        StoreProvider::class,
        MobileServicesFeature::class,
        Dependencies::class,
        UserFeature::class,
        CacheDependencies::class,
    ]
)
interface StarterComponent {

    fun inject(fragment: StarterFragment)

    @Component.Factory
    interface StarterComponentFactory {
        // Dagger matches arguments by type, not by name, so a name such as translationsFeature for
        // a NavigationProvider does not change what gets bound. Each @BindsInstance type becomes a
        // binding of that declared type inside the graph.
        fun create(
            translationsFeature: NavigationProvider,
            settingsNotificationFeature: SettingsNotificationFeature,
            pinCodeFeature: StoreProvider,
            mobileServicesFeature: MobileServicesFeature,
            selteTroFeature: Dependencies,
            userFeature: UserFeature,
            updateFeature: CacheDependencies,
            @BindsInstance router: Router,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance appScreenFactory: AppScreenFactory,
            @BindsInstance loginScreenFactory: LoginScreenFactory,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance applicationSettingsRepository: ErrorDetails,
            @BindsInstance connectionObserver: ConnectionObserver,
            @BindsInstance snackbarManager: SnackbarController,
        ): StarterComponent
    }
}
