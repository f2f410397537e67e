/*
 * Gets everything BiometryComponent needs through constructor injection, except the Router, which
 * the caller passes to buildComponent. The feature dependencies and shared services therefore stay
 * fixed for this provider, while the router can differ on each call. Each call builds a new
 * component.
 */
package app.pincode.component

import app.settings.AppDependencies
import settingsupdate.deps.Dependencies
import app.user.UserFeature
import mobileservices.api.MobileServicesFeature
import app.settings.notification.SettingsNotificationFeature
import twofactor.api.TwoFactorFeature
import navigation.Router
import errors.ErrorHandler
import resources.ResourceManager
import screens.AppScreenFactory
import app.snackbar.SnackbarController
import viewmodel.ComponentProvider
import javax.inject.Inject

class BiometryComponentProvider@Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val appScreenFactory: AppScreenFactory,
    private val selteTroFeature: Dependencies,
    private val loginFeature: AppDependencies,
    private val userFeature: UserFeature,
    private val snackbarManager: SnackbarController,
    private val mobileServicesFeature: MobileServicesFeature,
    private val settingsNotificationFeature: SettingsNotificationFeature,
    private val twoFactorFeature: TwoFactorFeature
) : ComponentProvider {
    /**
     * The arguments are positional, so they must follow the factory's parameter order: the six
     * dependency features first, then router, errorHandler, resourceManager, appScreenFactory and
     * snackbarManager.
     */
    fun buildComponent(
        router: Router,
    ): BiometryComponent =
        DaggerBiometryComponent.factory()
            .create(
                selteTroFeature,
                loginFeature,
                userFeature,
                mobileServicesFeature,
                settingsNotificationFeature,
                twoFactorFeature,
                router,
                errorHandler,
                resourceManager,
                appScreenFactory,
                snackbarManager
            )
}
