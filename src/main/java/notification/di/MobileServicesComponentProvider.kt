/*
 * Implements MobileServicesComponent by forwarding both getters to a generated component built
 * from the injected context and notification feature.
 */
package notification.di

import android.content.Context
import app.core.services.MobileServicesProvider
import app.core.services.TokenProvider
import javax.inject.Inject
import notifications.NotificationFeature

class MobileServicesComponentProvider @Inject constructor(
    private val context: Context,
    private val notificationFeature: NotificationFeature,
): MobileServicesComponent {

    /**
     * Created once in the initializer, so every getter call on this instance reuses one component.
     */
    private val component = DaggerMobileServicesComponent.factory().create(
        context,
        notificationFeature
    )

    override fun getAvailableServiceUseCase(): MobileServicesProvider = component.getAvailableServiceUseCase()

    override fun getServiceStatusUseCase(): TokenProvider = component.getServiceStatusUseCase()

}
