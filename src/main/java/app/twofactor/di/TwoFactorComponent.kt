/*
 * Declares the Dagger graph for the two-factor screen. It draws bindings from the two-factor,
 * mobile services and settings notification feature interfaces, and its factory adds instances
 * supplied for each screen.
 */
package app.twofactor.di

import app.analytics.tracking.AnalyticsTracker
import app.mobileservices.MobileServicesFeature
import navigation.Router
import app.settings.notification.SettingsNotificationFeature
import app.snackbar.SnackbarController
import twofactor.api.TwoFactorFeature
import auth.AuthRepository
import auth.token.AuthTokenStore
import com.dordenex.twofactor.impl.presentation.TwoFactorFragment
import resources.ResourceManager
import appscreen.AppScreenFactory
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        TwoFactorFeature::class,
        MobileServicesFeature::class,
        SettingsNotificationFeature::class
    ]
)
interface TwoFactorComponent {

    fun inject(fragment: TwoFactorFragment)

    @Component.Factory
    interface TwoFactorComponentFactory {
        // The first three arguments are component dependencies, and their provision methods become
        // bindings. Each argument marked @BindsInstance is bound exactly as passed, so the router
        // and the other services are whatever the caller supplies.
        fun create(
            twoFactorFeature: TwoFactorFeature,
            mobileServicesFeature: MobileServicesFeature,
            settingsNotificationFeature: SettingsNotificationFeature,

            @BindsInstance
            router: Router,

            @BindsInstance
            resourceManager: ResourceManager,

            @BindsInstance
            authRepository: AuthRepository,

            @BindsInstance
            tokenRepository: AuthTokenStore,

            @BindsInstance
            appScreenFactory: AppScreenFactory,

            @BindsInstance
            appsFlyerLogger: AnalyticsTracker,

            @BindsInstance
            snackbarManager: SnackbarController
        ): TwoFactorComponent
    }
}
