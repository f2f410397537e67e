/*
 * Turns incoming push data into a device notification, and reports whether a given mobile services
 * type is the one available now. onMessageReceived hands the data map straight to
 * showNotification. That reads three keys and passes them to the notification service obtained
 * from NotificationFeature. checkService asks MobileServicesProvider for the active service and
 * reports the match through a callback.
 */
package notification.push

import android.content.Intent
import app.core.services.MobileServicesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import com.dordenex.core.models.MobileServices
import notification.feature.NotificationFeature
import javax.inject.Inject

class PushNotificationHandler @Inject constructor(
    private val notificationFeature: NotificationFeature,
    private val getAvailableServiceUseCase: MobileServicesProvider
) {

    /**
     * CoroutineScope adds its own Job here, which is what cancelScopes cancels; anything launched
     * in either scope after that is cancelled at once.
     */
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val defaultScope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    fun onMessageReceived(data: Map<String, String>) {
        showNotification(data)
    }

    fun onTokenRefresh(token: String) {

    }

    fun onStart() {

    }

    fun cancelScopes() {
        // Cancels the jobs running in each scope's coroutine context
        ioScope.coroutineContext.cancel()
        defaultScope.coroutineContext.cancel()
    }

    fun checkService(
        serviceType: MobileServices,
        callback: (Boolean) -> Unit
    ) {
        val activeService = getAvailableServiceUseCase()
        // The callback runs synchronously on the caller's thread and receives true only on an
        // exact match.
        callback.invoke(activeService == serviceType)
    }

    private fun showNotification(remoteMessage: Map<String, String>) {
        // A missing key becomes an empty string, so data without a title, message or image still
        // produces a notification.
        val title = remoteMessage["title"].orEmpty()
        val message = remoteMessage["message"].orEmpty()
        val imageUrl = remoteMessage["image_url"].orEmpty()
        notificationFeature.getNotificationService()
            .sendNotification(
                Intent(),
                title,
                message,
                0,
                imageUrl
            )
    }

}
