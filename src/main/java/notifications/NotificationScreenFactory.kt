package notifications

import keys.Screen

/**
 * Opens the notification settings screen (Settings -> Notifications).
 */
interface NotificationScreenFactory {
    fun create(): Screen
}
