/*
 * Implements NotificationComponent by wrapping a generated component. The five injected
 * dependencies are passed to the generated factory while the object is constructed. As a result,
 * each instance owns exactly one graph for its lifetime. The overriding properties below forward
 * to that graph on every read and hold no values of their own.
 */
package app.notifications.di

import app.auth2.ServiceGenerator
import app.callbacks.EnabledChecker
import app.callbacks.FlagProvider
import app.callbacks.PushTokenRegistrar
import app.callbacks.ValueCallback
import app.errors.ApiError
import app.push.notification.PushTrackingStore
import auth.token.AuthTokenStore
import notification.NotificationFeature
import javax.inject.Inject
import preferences.SecurePreferences

class NotificationComponentImpl @Inject constructor(
    private val deviceSettingsRepository: ApiError,
    private val tokenRepository: AuthTokenStore,
    private val serviceGenerator: ServiceGenerator,
    private val notificationLocalDataSource: PushTrackingStore,
    private val privatePreferencesWrapper: SecurePreferences,
) : NotificationComponent {
    // Every provision is delegated to a generated component built from the same dependencies.
    private val component =
        DaggerNotificationComponent.factory().create(
            deviceSettingsRepository = deviceSettingsRepository,
            tokenRepository = tokenRepository,
            serviceGenerator = serviceGenerator,
            notificationLocalDataSource = notificationLocalDataSource,
            privatePreferencesWrapper = privatePreferencesWrapper,
        )

    /**
     * The component field is initialised once, at construction, after the constructor properties
     * are set, so every getter below queries the same graph. Whether repeated reads return one
     * object or new ones depends on the bindings inside that graph.
     */
    override val settingsFeature: FlagProvider
        get() = component.settingsFeature
    override val notificationFeature: NotificationFeature
        get() = component.notificationFeature
    override val deviceSettings: PushTokenRegistrar
        get() = component.deviceSettings
    override val serviceStore: EnabledChecker
        get() = component.serviceStore
    override val preferenceStore: ValueCallback
        get() = component.preferenceStore
}
