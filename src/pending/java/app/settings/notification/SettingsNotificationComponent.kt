package app.settings.notification

import android.content.Context
import app.config.AppConfig
import dagger.BindsInstance
import dagger.Component
import notifications.api.NotificationFeature
import settings.notification.api.SettingsNotificationFeature

/**
 * Declares no modules. The graph is built only from the factory arguments below.
 */
@Component
interface SettingsNotificationComponent : NotificationFeature {

    @Component.Factory
    interface Factory {

        /**
         * context and AppConfig are bound as instances, so anything in the graph can inject them
         * directly.
         */
        fun create(
            settingsNotificationFeature: SettingsNotificationFeature,

            @BindsInstance
            context: Context,
            @BindsInstance
            notificationParamsProvider: AppConfig,
        ): SettingsNotificationComponent
    }
}
