/*
 * Gets everything PinCodeComponent needs through constructor injection, except the Router and the
 * PinCodeEvent, which the caller passes to buildComponent. The features and shared services
 * therefore stay fixed for this provider, while each call can bind a different router and event.
 * Each call builds a new component.
 */
package app.pincode.component

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import settingsupdate.deps.Dependencies
import app.user.UserFeature
import picker.api.PickerFeature
import app.settings.AppDependencies
import auth.usecases.LogoutUseCase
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

class PinCodeComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val selteTroFeature: Dependencies,
    private val userFeature: UserFeature,
    private val appScreenFactory: AppScreenFactory,
    private val pickerFeature: PickerFeature,
    private val loginFeature: AppDependencies,
    private val logoutUseCase: LogoutUseCase,
    private val snackbarManager: SnackbarController,
    private val mobileServicesFeature: MobileServicesFeature,
    private val settingsNotificationFeature: SettingsNotificationFeature,
    private val twoFactorFeature: TwoFactorFeature
) : ComponentProvider {
    /**
     * The arguments are positional, so they must follow the factory's parameter order: the seven
     * dependency features first, then router, pinCodeEvent, errorHandler, resourceManager,
     * appScreenFactory, logoutUseCase and snackbarManager.
     */
    fun buildComponent(
        router: Router,
        pinCodeEvent: PinCodeEvent
    ): PinCodeComponent = DaggerPinCodeComponent.factory()
        .create(
            selteTroFeature,
            userFeature,
            pickerFeature,
            loginFeature,
            mobileServicesFeature,
            settingsNotificationFeature,
            twoFactorFeature,
            router,
            pinCodeEvent,
            errorHandler,
            resourceManager,
            appScreenFactory,
            logoutUseCase,
            snackbarManager
        )
}
