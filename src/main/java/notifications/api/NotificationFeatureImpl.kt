package notifications.api

import notifications.NotificationController
import notifications.NotificationControllerImpl
import javax.inject.Inject

/**
 * The notifications feature: one controller for the app's notifications.
 */
class NotificationFeatureImpl @Inject constructor(
    private val notificationController: NotificationControllerImpl,
) : NotificationFeature {
    override fun getNotificationService(): NotificationController = notificationController
}
