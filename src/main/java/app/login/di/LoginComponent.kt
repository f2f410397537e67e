/*
 * Declares the Dagger graph for LoginFragment. LoginModule supplies its own bindings, twelve
 * component dependencies contribute whatever their interfaces expose, and eleven runtime objects
 * enter through the factory. Dagger generates DaggerLoginComponent from this declaration.
 * LoginComponentBuilder calls that factory to build a component, and the component's inject method
 * then fills the fragment's @Inject members.
 */
package app.login.di

import com.dordenex.auth.login.impl.presentation.LoginFragment
import app.testsection.TestSectionFeature
import app.user.UserFeature
import app.profile.ProfileFeature
import app.provider.FeatureProvider
import twofactor.api.TwoFactorFeature
import app.mobileservices.MobileServicesFeature
import app.paymentmodel.ValueHolder
import app.settings.notification.SettingsNotificationFeature
import settingsupdate.deps.Dependencies
import app.picker.PickerFeature
import app.core.provider2.StoreProvider
import app.settings2.SettingsProvider
import navigation.Router
import app.resources.ResourceManager
import errors.ErrorHandler
import auth.AuthRepository
import auth.token.AuthTokenStore
import app.auth2.ServiceGenerator
import appscreen.AppScreenFactory
import app.errors.ApiError
import app.analytics.tracking.AnalyticsTracker
import app.snackbar.SnackbarController
import com.dordenex.ui_common.ConnectionObserver
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [LoginModule::class],
    dependencies = [
        TestSectionFeature::class,
        UserFeature::class,
        ProfileFeature::class,
        FeatureProvider::class,
        TwoFactorFeature::class,
        MobileServicesFeature::class,
        ValueHolder::class,
        SettingsNotificationFeature::class,
        Dependencies::class,
        PickerFeature::class,
        StoreProvider::class,
        SettingsProvider::class
    ]
)
interface LoginComponent {
    fun inject(fragment: LoginFragment)

    @Component.Factory
    interface Factory {
        // Each @BindsInstance argument becomes a binding keyed by its type, so the eleven types
        // must stay distinct, and parameter names do not affect the binding. Callers pass all
        // arguments by position.
        fun create(
            testSectionFeature: TestSectionFeature,
            userFeature: UserFeature,
            profileFeature: ProfileFeature,
            zenraLorFeature: FeatureProvider,
            twoFactorFeature: TwoFactorFeature,
            mobileServicesFeature: MobileServicesFeature,
            dashboardFeature: ValueHolder,
            settingsNotificationFeature: SettingsNotificationFeature,
            selteTroFeature: Dependencies,
            pickerFeature: PickerFeature,
            pinCodeFeature: StoreProvider,
            registrationFeature: SettingsProvider,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance authRepository: AuthRepository,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance appScreenFactory: AppScreenFactory,
            @BindsInstance deviceSettingsRepository: ApiError,
            @BindsInstance appsFlyerLogger: AnalyticsTracker,
            @BindsInstance snackbarManager: SnackbarController,
            @BindsInstance connectionObserver: ConnectionObserver
        ): LoginComponent
    }
}
