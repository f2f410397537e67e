package notifications.api

import notifications.NotificationController

/**
 * The notifications feature's public calls: posting, updating and removing the app's notifications.
 */
interface NotificationFeature {
    fun getNotificationService(): NotificationController
}
