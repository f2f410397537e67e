/*
 * Collects everything LoginComponent needs from the enclosing graph through constructor injection,
 * and builds a new LoginComponent once it is given a Router. The constructor receives twelve
 * feature dependencies and ten bound objects. createComponent forwards these, together with the
 * router, to the generated factory in the exact positional order that
 * LoginComponent.Factory.create declares. The router is the only value not held here, so each call
 * can supply a different one.
 */
package app.login.di

import app.testsection.TestSectionFeature
import app.user.UserFeature
import app.profile.ProfileFeature
import app.provider.FeatureProvider
import twofactor.api.TwoFactorFeature
import app.resources.ResourceManager
import errors.ErrorHandler
import auth.AuthRepository
import auth.token.AuthTokenStore
import settingsupdate.deps.Dependencies
import app.auth2.ServiceGenerator
import app.paymentmodel.ValueHolder
import appscreen.AppScreenFactory
import app.errors.ApiError
import app.mobileservices.MobileServicesFeature
import app.settings.notification.SettingsNotificationFeature
import app.picker.PickerFeature
import app.core.provider2.StoreProvider
import app.settings2.SettingsProvider
import app.analytics.tracking.AnalyticsTracker
import app.snackbar.SnackbarController
import com.dordenex.ui_common.ConnectionObserver
import navigation.Router
import viewmodel.ComponentProvider
import javax.inject.Inject

/**
 * Constructor parameter order is free here because Dagger resolves these parameters by type. Only
 * the forwarding call in createComponent depends on order.
 */
class LoginComponentBuilder @Inject constructor(
    private val profileFeature: ProfileFeature,
    private val zenraLorFeature: FeatureProvider,
    private val twoFactorFeature: TwoFactorFeature,
    private val userFeature: UserFeature,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val authRepository: AuthRepository,
    private val tokenRepository: AuthTokenStore,
    private val selteTroFeature: Dependencies,
    private val serviceGenerator: ServiceGenerator,
    private val dashboardFeature: ValueHolder,
    private val appScreenFactory: AppScreenFactory,
    private val deviceSettingsRepository: ApiError,
    private val mobileServicesFeature: MobileServicesFeature,
    private val settingsNotificationFeature: SettingsNotificationFeature,
    private val pickerFeature: PickerFeature,
    private val pinCodeFeature: StoreProvider,
    private val registrationFeature: SettingsProvider,
    private val appsFlyerLogger: AnalyticsTracker,
    private val testSectionFeature: TestSectionFeature,
    private val snackbarManager: SnackbarController,
    private val connectionObserver: ConnectionObserver
) : ComponentProvider {
    /**
     * Builds a separate LoginComponent on every call from the same held dependencies; nothing is
     * cached here.
     */
    fun createComponent(
        router: Router
    ): LoginComponent =
        DaggerLoginComponent.factory().create(
            testSectionFeature,
            userFeature,
            profileFeature,
            zenraLorFeature,
            twoFactorFeature,
            mobileServicesFeature,
            dashboardFeature,
            settingsNotificationFeature,
            selteTroFeature,
            pickerFeature,
            pinCodeFeature,
            registrationFeature,
            router,
            resourceManager,
            errorHandler,
            authRepository,
            tokenRepository,
            serviceGenerator,
            appScreenFactory,
            deviceSettingsRepository,
            appsFlyerLogger,
            snackbarManager,
            connectionObserver
        )
}
