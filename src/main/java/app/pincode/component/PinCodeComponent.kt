/*
 * Dagger component that injects PinCodeFragment. Its graph draws on seven feature interfaces
 * listed as component dependencies, whose provision methods become injectable. Seven objects are
 * bound directly as instances, among them the PinCodeEvent and the LogoutUseCase, so the
 * fragment's graph carries the event it was built for.
 */
package app.pincode.component

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragment
import settingsupdate.deps.Dependencies
import app.user.UserFeature
import picker.api.PickerFeature
import app.settings.AppDependencies
import mobileservices.api.MobileServicesFeature
import app.settings.notification.SettingsNotificationFeature
import twofactor.api.TwoFactorFeature
import navigation.Router
import errors.ErrorHandler
import resources.ResourceManager
import screens.AppScreenFactory
import auth.usecases.LogoutUseCase
import app.snackbar.SnackbarController
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        Dependencies::class,
        UserFeature::class,
        PickerFeature::class,
        AppDependencies::class,
        MobileServicesFeature::class,
        SettingsNotificationFeature::class,
        TwoFactorFeature::class
    ]
)
interface PinCodeComponent {

    fun inject(fragment: PinCodeFragment)

    @Component.Factory
    interface PinCodeComponentFactory {
        // The first seven parameters line up with the dependencies array in the annotation,
        // because Dagger needs one factory argument for each component dependency. The remaining
        // seven are BindsInstance bindings, which Dagger rejects if passed null, since none of
        // them is marked nullable.
        fun create(
            selteTroFeature: Dependencies,
            userFeature: UserFeature,
            pickerFeature: PickerFeature,
            loginFeature: AppDependencies,
            mobileServicesFeature: MobileServicesFeature,
            settingsNotificationFeature: SettingsNotificationFeature,
            twoFactorFeature: TwoFactorFeature,
            @BindsInstance router: Router,
            @BindsInstance pinCodeEvent: PinCodeEvent,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance appScreenFactory: AppScreenFactory,
            @BindsInstance logoutUseCase: LogoutUseCase,
            @BindsInstance snackbarManager: SnackbarController
        ): PinCodeComponent
    }
}
