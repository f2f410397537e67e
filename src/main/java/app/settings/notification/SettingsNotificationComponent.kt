/*
 * Declares a Dagger component that exposes the settings.notification feature interface. It gets
 * its provisions from the app-level SettingsNotificationFeature dependency, its screen module, and
 * instances bound through the factory.
 */
package app.settings.notification

import android.content.Context
import app.config.AppConfig
import dagger.BindsInstance
import dagger.Component
import settings.notification.SettingsNotificationFeature as NotificationFeature

/**
 * The graph is built from the factory arguments below and the screen module.
 */
@Component(
    dependencies = [SettingsNotificationFeature::class],
    modules = [SettingsNotificationModule::class],
)
interface SettingsNotificationComponent : NotificationFeature {

    @Component.Factory
    interface Factory {

        /**
         * Context and AppConfig are bound into the graph as instances, and the feature argument
         * supplies the dependency's provisions.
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
