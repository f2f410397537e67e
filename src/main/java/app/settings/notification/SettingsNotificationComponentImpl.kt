/*
 * Wraps the Dagger-generated settings-notification component behind an injectable class. The graph
 * is built once in the constructor from the injected arguments, and getNotificationScreen
 * delegates to it.
 */
package app.settings.notification

import android.content.Context
import app.config.AppConfig
import notifications.NotificationScreenFactory
import javax.inject.Inject

class SettingsNotificationComponentImpl @Inject constructor(
    private val context: Context,
    private val notificationParamsProvider: AppConfig,
    private val settingsNotificationFeature: SettingsNotificationFeature,
) : SettingsNotificationComponent {

    /**
     * Built eagerly at construction, so every getNotificationScreen call goes through this same
     * graph instance.
     */
    private val component: SettingsNotificationComponent =
        DaggerSettingsNotificationComponent
            .factory()
            .create(
                settingsNotificationFeature,
                context,
                notificationParamsProvider
            )

    override fun getNotificationScreen(): NotificationScreenFactory {
        return component.getNotificationScreen()
    }
}
