/*
 * Dagger component that injects GoogleMessagingService. Its factory takes the context,
 * notification feature, services provider and error handler as bound instances, so each can be
 * injected without any module.
 */
package notification.di

import android.content.Context
import app.core.services.MobileServicesProvider
import errors.ErrorHandler
import com.dordenex.mobile_services.impl.presentation.services.GoogleMessagingService
import dagger.BindsInstance
import dagger.Component
import notifications.NotificationFeature

@Component
interface MessagingComponent {
    fun inject(service: GoogleMessagingService)

    @Component.Factory
    interface Factory{
        fun create(
            @BindsInstance context: Context,
            @BindsInstance notificationFeature: NotificationFeature,
            @BindsInstance getAvailableServiceUseCase: MobileServicesProvider,
            @BindsInstance errorHandler: ErrorHandler,
        ): MessagingComponent
    }
}
