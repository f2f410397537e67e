/*
 * Injectable callable that forwards each invoke to NotificationRepository.getNotificationStatus
 * and returns whatever that call returns.
 */
package notification.repo

import javax.inject.Inject
import notification.repo.NotificationRepository

class NotificationStatusProvider @Inject constructor(
    private val notificationRepository: NotificationRepository
) {

    operator fun invoke() = notificationRepository.getNotificationStatus()

}
