/*
 * Receives the three inputs that MessagingComponent needs through constructor injection and passes
 * them to the factory Dagger generates. Each buildComponent call creates a new component. Nothing
 * is cached, so a caller that needs one graph must keep the result.
 */
package app.messaging.di

import android.content.Context
import app.core.services.MobileServicesProvider
import notifications.api.NotificationFeature
import viewmodel.ComponentProvider
import javax.inject.Inject

class MessagingComponentProvider @Inject constructor(
    private val context: Context,
    private val notificationFeature: NotificationFeature,
    private val getAvailableServiceUseCase: MobileServicesProvider,
) : ComponentProvider {
    fun buildComponent(): MessagingComponent = DaggerMessagingComponent
        .factory()
        .create(
            context = context,
            notificationFeature = notificationFeature,
            getAvailableServiceUseCase = getAvailableServiceUseCase
        )
}
