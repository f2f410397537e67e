/*
 * Declares the Dagger graph that injects MainActivity. The types listed under dependencies are
 * component dependencies: their provision methods feed the graph alongside LoginScreenModule. Each
 * @BindsInstance argument is bound directly as its type. Scoped bindings are tied to one
 * AppComponent instance, so every component built from the factory has its own set.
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
import com.dordenex.app.MainActivity
import com.dordenex.ui_common.ConnectionObserver
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import settingsupdate.deps.Dependencies

@Component(
    modules = [LoginScreenModule::class],
    dependencies = [
        StarterFeature::class,
        Dependencies::class,
        ThemeDependencies::class,
        AppDependencies::class,
        UserFeature::class,
        NotificationFeature::class,
        StoreProvider::class,
        ListingsFeature::class,
        TestSectionFeature::class,
    ]
)
@Singleton
interface AppComponent {

    /**
     * Fills MainActivity's injected members from this graph; the activity must call it before
     * using them.
     */
    fun inject(activity: MainActivity)

    @Component.Factory
    interface Factory {
        // Dagger matches arguments by type, not by name, so names such as selteTroFeature do not
        // affect binding; the generated factory rejects null for any argument.
        fun create(
            starterFeature: StarterFeature,
            selteTroFeature: Dependencies,
            themeFeature: ThemeDependencies,
            loginFeature: AppDependencies,
            userFeature: UserFeature,
            notificationFeature: NotificationFeature,
            pinCodeFeature: StoreProvider,
            listingsFeature: ListingsFeature,
            testSectionFeature: TestSectionFeature,
            @BindsInstance router: Router,
            @BindsInstance errorRepository: ErrorChannel,
            @BindsInstance getCommonConfigUseCase: ConfigHolder,
            @BindsInstance authRepository: AuthRepository,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance snackbarManager: SnackbarController,
            @BindsInstance connectionObserver: ConnectionObserver,
            @BindsInstance restoreDefaultFlagsUseCase: SettingsStore,
        ): AppComponent
    }
}
