/*
 * Holds the four injected dependencies and hands them to the generated MessagingComponent factory
 * on demand.
 */
package notification.di

import android.content.Context
import app.core.services.MobileServicesProvider
import errors.ErrorHandler
import javax.inject.Inject
import notifications.NotificationFeature
import viewmodel.ComponentProvider

class MessagingComponentProvider @Inject constructor(
    private val context: Context,
    private val notificationFeature: NotificationFeature,
    private val getAvailableServiceUseCase: MobileServicesProvider,
    private val errorHandler: ErrorHandler,
): ComponentProvider {

    /**
     * A new component is built on every call and nothing is cached, so each caller gets its own
     * graph around the same passed-in objects.
     */
    fun getComponent(): MessagingComponent {
        return DaggerMessagingComponent.factory().create(
            context,
            notificationFeature,
            getAvailableServiceUseCase,
            errorHandler
        )
    }
}
