/*
 * Dagger component that injects BiometryFragment. Its graph draws on six feature interfaces listed
 * as component dependencies, and their provision methods become injectable. Five more objects are
 * bound directly as instances through the factory.
 */
package app.pincode.component

import com.dordenex.auth.pin_code.impl.presentation.biometry.BiometryFragment
import settingsupdate.deps.Dependencies
import app.settings.AppDependencies
import app.user.UserFeature
import mobileservices.api.MobileServicesFeature
import app.settings.notification.SettingsNotificationFeature
import twofactor.api.TwoFactorFeature
import navigation.Router
import errors.ErrorHandler
import resources.ResourceManager
import screens.AppScreenFactory
import app.snackbar.SnackbarController
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        Dependencies::class,
        AppDependencies::class,
        UserFeature::class,
        MobileServicesFeature::class,
        SettingsNotificationFeature::class,
        TwoFactorFeature::class
    ]
)
interface BiometryComponent {
    fun inject(fragment: BiometryFragment)

    @Component.Factory
    interface BiometryComponentFactory {
        // The first six parameters line up with the dependencies array in the annotation, because
        // Dagger needs one factory argument for each component dependency. The remaining five are
        // BindsInstance bindings, which Dagger rejects if passed null, since none of them is
        // marked nullable.
        fun create(
            selteTroFeature: Dependencies,
            loginFeature: AppDependencies,
            userFeature: UserFeature,
            mobileServicesFeature: MobileServicesFeature,
            settingsNotificationFeature: SettingsNotificationFeature,
            twoFactorFeature: TwoFactorFeature,
            @BindsInstance router: Router,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance appScreenFactory: AppScreenFactory,
            @BindsInstance snackbarManager: SnackbarController
        ): BiometryComponent
    }
}
