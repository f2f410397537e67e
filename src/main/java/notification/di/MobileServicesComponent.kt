/*
 * Dagger component exposing the MobileServicesFeature getters, built with MobileServicesModule
 * from a context and notification feature bound through its factory.
 */
package notification.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import mobileservices.MobileServicesFeature
import notifications.NotificationFeature

@Component(modules = [MobileServicesModule::class])
interface MobileServicesComponent: MobileServicesFeature {
    @Component.Factory
    interface Factory{
        fun create(
            @BindsInstance context: Context,
            @BindsInstance notificationFeature: NotificationFeature,
        ): MobileServicesComponent
    }
}
