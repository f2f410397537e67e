package settings.notification

import notifications.NotificationScreenFactory

/**
 * The notification settings screen as the settings screen opens it.
 */
interface SettingsNotificationFeature {
    fun getNotificationScreen(): NotificationScreenFactory
}
