/*
 * Builds the dependency graph for the notification settings screen. The holder is created by
 * injection with the settings feature and a resource manager. Each call to createComponent pairs
 * those with a router supplied by the caller and hands them to the generated factory. The holder
 * keeps no state between calls.
 */
package app.notifications.di

import errorhandling.ErrorHandler
import app.auth2.ServiceGenerator
import app.errors.ApiError
import app.push.notification.PushTrackingStore
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import app.settings.notification.SettingsNotificationFeature
import mobileservices.MobileServicesFeature
import resources.ResourceManager
import javax.inject.Inject
import navigation.Router
import picker.PickerFeature
import preferences.SecurePreferences
import viewmodel.ComponentProvider

/**
 * Takes the settings feature together with the raw inputs it is built from; builds the notification
 * settings screen's graph around a router.
 */
class NotificationSettingsHolder @Inject constructor(
    private val resourceManager: ResourceManager,
    private val settingsNotificationFeature: SettingsNotificationFeature,
    private val tokenRepository: AuthTokenStore,
    private val deviceSettingsRepository: ApiError,
    private val serviceGenerator: ServiceGenerator,
    private val privatePreferencesWrapper: SecurePreferences,
    private val notificationLocalDataSource: PushTrackingStore,
    private val mobileServicesFeature: MobileServicesFeature,
    private val pickerFeature: PickerFeature,
    private val errorHandler: ErrorHandler,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Each call builds a fresh component from the generated factory, so two calls never share a
     * graph. The router is the only per-call input; the settings feature and resource manager are
     * the same ones each time.
     */
    fun createComponent(router: Router): SettingsNotificationScreenComponent =
        DaggerSettingsNotificationScreenComponent.factory().create(settingsNotificationFeature, router, resourceManager)
}
