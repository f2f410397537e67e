/*
 * Assembles a TwoFactorComponent on demand. The feature interfaces and shared services arrive by
 * constructor injection and are held for the provider's lifetime, while the router is supplied
 * with each call.
 */
package app.twofactor.di

import app.analytics.tracking.AnalyticsTracker
import app.mobileservices.MobileServicesFeature
import appscreen.AppScreenFactory
import navigation.Router
import app.settings.notification.SettingsNotificationFeature
import app.snackbar.SnackbarController
import twofactor.api.TwoFactorFeature
import auth.AuthRepository
import auth.token.AuthTokenStore
import resources.ResourceManager
import javax.inject.Inject
import viewmodel.ComponentProvider

class TwoFactorComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val twoFactorFeature: TwoFactorFeature,
    private val authRepository: AuthRepository,
    private val tokenRepository: AuthTokenStore,
    private val appScreenFactory: AppScreenFactory,
    private val mobileServicesFeature: MobileServicesFeature,
    private val settingsNotificationFeature: SettingsNotificationFeature,
    private val appsFlyerLogger: AnalyticsTracker,
    private val snackbarManager: SnackbarController
) : ComponentProvider {

    /**
     * Every call builds a new component, so calls share only the held constructor instances. The
     * arguments are positional and must keep the order of TwoFactorComponentFactory.create, with
     * the three feature dependencies first and the bound instances after them.
     */
    fun createComponent(router: Router): TwoFactorComponent {
        return DaggerTwoFactorComponent.factory()
            .create(
                twoFactorFeature,
                mobileServicesFeature,
                settingsNotificationFeature,
                router,
                resourceManager,
                authRepository,
                tokenRepository,
                appScreenFactory,
                appsFlyerLogger,
                snackbarManager
            )
    }
}
