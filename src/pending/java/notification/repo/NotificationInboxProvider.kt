/*
 * Injectable callable that forwards each invoke to NotificationRepository.getNotificationInbox and
 * returns whatever that call returns.
 */
package notification.repo

import javax.inject.Inject
import notification.repo.NotificationRepository

class NotificationInboxProvider @Inject constructor(
    private val notificationRepository: NotificationRepository
) {

    operator fun invoke() = notificationRepository.getNotificationInbox()

}
