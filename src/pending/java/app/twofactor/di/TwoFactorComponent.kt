package app.twofactor.di

import app.analytics.tracking.AppsFlyerLogger
import app.mobileservices.MobileServicesFeature
import app.navigation.Router
import app.settings.notification.SettingsNotificationFeature
import app.snackbar.SnackbarController
import app.twofactor.api.TwoFactorFeature
import auth.AuthRepository
import auth.token.AuthTokenStore
import com.dordenex.twofactor.impl.presentation.TwoFactorFragment
import core.resources.ResourceManager
import app.navigation.AppScreenFactory
import dagger.BindsInstance
import dagger.Component

@Component
interface TwoFactorComponent {

    fun inject(fragment: TwoFactorFragment)

    @Component.Factory
    interface TwoFactorComponentFactory {
        // Each @BindsInstance argument is bound exactly as passed. No copy or wrapper is made.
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
            appsFlyerLogger: AppsFlyerLogger,

            @BindsInstance
            snackbarManager: SnackbarController
        ): TwoFactorComponent
    }
}
