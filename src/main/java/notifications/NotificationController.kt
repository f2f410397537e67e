/*
 * Contract for posting, updating and removing notifications, including progress notifications and
 * ones carrying intent actions.
 */
package notifications

import android.content.Intent
import androidx.annotation.IntRange
import app.deeplink.IntentPayload

interface NotificationController {
    fun dismissNotifications(notificationTag: String = "", notificationIds: List<Int>)
    fun clearHistory()
    fun cancelAll()
    fun showProgress(title: String, message: String, @IntRange progress: Int, notificationId: Int)
    /**
     * notificationId defaults to message.hashCode(), so two sends with equal message text share an
     * id unless one is passed.
     */
    fun sendNotification(
        intent: Intent,
        title: String,
        message: String,
        flags: Int,
        imageUrl: String = "",
        notificationTag: String = "",
        notificationId: Int = message.hashCode(),
        actions: List<IntentPayload> = emptyList(),
        highPriority: Boolean = false,
    )
}
