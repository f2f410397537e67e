/*
 * Builds and posts Android notifications through NotificationManagerCompat, first creating the
 * channels they need on Android O and later. showProgress and sendNotification each ensure a
 * channel, build a notification and pass it to the private notify. notify posts only while
 * notifications are enabled, and it records the (tag, id) pair in posted. The dismiss and
 * cancelAll calls remove pairs from that set as they cancel notifications, while clearHistory
 * empties it and cancels nothing. An empty tag is passed to the system as a null tag, so tag ""
 * and no tag name the same notification.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.IntRange
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.android.addImmutableFlag
import app.deeplink.IntentPayload
import com.dordenex.app.R
import javax.inject.Inject

/**
 * Posts the app's notifications on one channel, or on a high-importance channel when a notification
 * asks for high priority. Notifications are grouped by tag and id as the
 * callers give them; the progress notification keeps its id while it is updated.
 */
class NotificationControllerImpl @Inject constructor(
    private val context: Context,
) : NotificationController {

    private val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /** Ids of the notifications posted since the history was last cleared, per tag. */
    private val posted = mutableSetOf<Pair<String, Int>>()

    /**
     * Cancels each id under the tag and removes the same pair from posted. An empty list does
     * nothing.
     */
    override fun dismissNotifications(notificationTag: String, notificationIds: List<Int>) {
        notificationIds.forEach { id ->
            manager.cancel(notificationTag.ifEmpty { null }, id)
            posted.remove(notificationTag to id)
        }
    }

    /**
     * Forgets the recorded pairs but leaves the notifications on screen, unlike cancelAll.
     */
    override fun clearHistory() {
        posted.clear()
    }

    override fun cancelAll() {
        manager.cancelAll()
        posted.clear()
    }

    override fun showProgress(title: String, message: String, @IntRange progress: Int, notificationId: Int) {
        ensureChannel()
        // The notification stays ongoing, so it cannot be swiped away, while progress is 0 through
        // 99. At 100, or at any value outside that range, it can be dismissed. The bar value is
        // clamped: 150 draws as 100 and -5 as 0.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setContentText(message)
            .setOnlyAlertOnce(true)
            .setOngoing(progress in 0 until MAX_PROGRESS)
            .setProgress(MAX_PROGRESS, progress.coerceIn(0, MAX_PROGRESS), false)
            .build()
        // Posted with no tag, so calls with the same notificationId replace one notification, and
        // setOnlyAlertOnce makes only the first of them alert.
        notify("", notificationId, notification)
    }

    override fun sendNotification(
        intent: Intent,
        title: String,
        message: String,
        flags: Int,
        imageUrl: String,
        notificationTag: String,
        notificationId: Int,
        actions: List<IntentPayload>,
        highPriority: Boolean,
    ) {
        // The default channel is always checked, and the high channel is created only for a
        // high-priority call. The target falls back in order: the given intent if it has a
        // component or an action, then the package's launch intent, then the given intent itself
        // if there is no launch intent.
        ensureChannel(highPriority)
        // An intent with no target opens the app's launch activity.
        val target = intent.takeIf { it.component != null || it.action != null }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: intent
        // The channel and the priority are both chosen by highPriority. On Android O and later the
        // channel's importance decides how the notification is shown, and setPriority counts only
        // on older versions.
        val builder = NotificationCompat.Builder(context, if (highPriority) HIGH_CHANNEL_ID else CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .setPriority(if (highPriority) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(PendingIntent.getActivity(context, notificationId, target, addImmutableFlag(flags)))
        // Request codes follow the content intent's code. With notificationId 10 and two actions,
        // the content intent uses 10 and the actions use 11 and 12, so the action PendingIntents
        // do not replace one another.
        actions.forEachIndexed { index, action ->
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId + index + 1, action.intent, addImmutableFlag(flags)
            )
            builder.addAction(0, action.text, pendingIntent)
        }
        notify(notificationTag, notificationId, builder.build())
    }

    private fun notify(tag: String, id: Int, notification: android.app.Notification) {
        // When the user has turned notifications off, nothing is posted and posted stays
        // unchanged.
        if (!manager.areNotificationsEnabled()) return
        try {
            manager.notify(tag.ifEmpty { null }, id, notification)
            // Recorded only after notify returns, so a post refused with SecurityException is not
            // remembered.
            posted.add(tag to id)
        } catch (securityException: SecurityException) {
            // The notification permission was refused.
            securityException.printStackTrace()
        }
    }

    /**
     * Does nothing below Android O, where channels do not exist, or when the system manager is
     * unavailable. A channel that already exists is left as it is, so the importance it got at
     * creation is kept. Both channels are named with the app name.
     */
    private fun ensureChannel(highPriority: Boolean = false) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val systemManager = context.getSystemService(NotificationManager::class.java) ?: return
        if (systemManager.getNotificationChannel(CHANNEL_ID) == null) {
            systemManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        if (highPriority && systemManager.getNotificationChannel(HIGH_CHANNEL_ID) == null) {
            systemManager.createNotificationChannel(
                NotificationChannel(HIGH_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    private companion object {
        const val CHANNEL_ID = "default"
        const val HIGH_CHANNEL_ID = "high_priority"
        const val MAX_PROGRESS = 100
    }
}
