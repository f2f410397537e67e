/*
 * Declares the Dagger component that injects DashboardFragment, joining the bindings from
 * DashboardModule with five feature interfaces given as component dependencies. Callers build it
 * only through the nested factory, which takes the feature objects and six further instances that
 * are bound straight into the graph, so code inside the component can inject them by type.
 */
package dashboard.di

import app.auth2.ServiceGenerator
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import profile.ProfileFeature
import notifications.SettingsNotificationFeature
import reports.SettingsReportsFeature
import marketing.MarketingFeature
import errors.ErrorHandler
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import user.UserFeature

@Component(
    modules = [DashboardModule::class],
    dependencies = [
        ProfileFeature::class,
        UserFeature::class,
        MarketingFeature::class,
        SettingsReportsFeature::class,
        SettingsNotificationFeature::class,
    ],
)
interface DashboardComponent {

  fun inject(fragment: DashboardFragment)

  @Component.Factory
  interface Factory {

    // Every parameter is required. The @BindsInstance ones become injectable bindings, while the
    // feature parameters supply their provision methods as dependencies.
    fun create(
        profileFeature: ProfileFeature,
        userFeature: UserFeature,
        marketingFeature: MarketingFeature,
        settingsReportsFeature: SettingsReportsFeature,
        settingsNotificationFeature: SettingsNotificationFeature,
        @BindsInstance router: Router,
        @BindsInstance resourceManager: ResourceManager,
        @BindsInstance snackbarManager: SnackbarController,
        @BindsInstance tokenRepository: AuthTokenStore,
        @BindsInstance serviceGenerator: ServiceGenerator,
        @BindsInstance errorHandler: ErrorHandler
    ): DashboardComponent
  }
}
