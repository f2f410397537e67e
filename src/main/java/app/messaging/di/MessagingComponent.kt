/*
 * Dagger component that injects HuaweiMessagingService. Its factory binds the context, the
 * notification feature and the mobile services provider as instances, so all three can be injected
 * without a module.
 */
package app.messaging.di

import android.content.Context
import com.dordenex.services.mobile_services.impl.presentation.services.HuaweiMessagingService
import dagger.BindsInstance
import dagger.Component
import app.core.services.MobileServicesProvider
import notifications.api.NotificationFeature

@Component
interface MessagingComponent {
    fun inject(service: HuaweiMessagingService)

    @Component.Factory
    interface MessagingComponentFactory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance notificationFeature: NotificationFeature,
            @BindsInstance getAvailableServiceUseCase: MobileServicesProvider,
        ): MessagingComponent
    }
}
