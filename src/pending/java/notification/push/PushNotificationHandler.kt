package notification.push

import android.content.Intent
import app.core.services.MobileServicesProvider
import bb.H_2
import bb.I_2
import bb.W_2
import bb.w0_2
import com.dordenex.core.models.MobileServices
import notification.feature.NotificationFeature
import javax.inject.Inject

class PushNotificationHandler @Inject constructor(
    private val notificationFeature: NotificationFeature,
    private val getAvailableServiceUseCase: MobileServicesProvider
) {

    /**
     * Each scope is created once per handler instance and is not recreated anywhere here.
     */
    private val ioScope: H_2 = I_2.a(W_2.b())
    private val defaultScope: H_2 = I_2.a(W_2.c())

    /**
     * Every incoming message is shown; the data map is passed on without filtering.
     */
    fun onMessageReceived(data: Map<String, String>) {
        showNotification(data)
    }

    fun onTokenRefresh(token: String) {

    }

    fun onStart() {

    }

    /**
     * Call only when the handler is finished, since neither scope is rebuilt afterwards.
     */
    fun cancelScopes() {
        // Cancels the jobs running in each scope's coroutine context
        w0_2.f(ioScope.J(), null, 1, null)
        w0_2.f(defaultScope.J(), null, 1, null)
    }

    /**
     * The callback runs synchronously, before this returns.
     */
    fun checkService(
        serviceType: MobileServices,
        callback: (Boolean) -> Unit
    ) {
        val activeService = getAvailableServiceUseCase()
        callback.invoke(activeService == serviceType)
    }

    private fun showNotification(remoteMessage: Map<String, String>) {
        // Missing keys become empty strings, so a payload without title or message still posts a
        // notification.
        val title = remoteMessage["title"].orEmpty()
        val message = remoteMessage["message"].orEmpty()
        val imageUrl = remoteMessage["image_url"].orEmpty()
        notificationFeature.getController()
            .sendNotification(
                Intent(),
                title,
                message,
                0,
                imageUrl
            )
    }

}
