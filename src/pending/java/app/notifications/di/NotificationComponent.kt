/*
 * Dagger component without modules that exposes the provisions declared by
 * SettingsNotificationFeature. Every binding comes from the five instances passed to its factory.
 */
package app.notifications.di

import app.auth2.ServiceGenerator
import app.errors.ApiError
import app.push.notification.PushTrackingStore
import auth.token.AuthTokenStore
import dagger.BindsInstance
import dagger.Component
import notificationsettings.SettingsNotificationFeature
import preferences.SecurePreferences

@Component
interface NotificationComponent : SettingsNotificationFeature {
    @Component.Factory
    interface Factory {
        /**
         * Each value is bound under its own type. Any provision needing other types fails at
         * Dagger compile time.
         */
        fun create(
            @BindsInstance deviceSettingsRepository: ApiError,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance notificationLocalDataSource: PushTrackingStore,
            @BindsInstance privatePreferencesWrapper: SecurePreferences,
        ): NotificationComponent
    }
}
