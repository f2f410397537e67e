package app.settings.notification

import dagger.Module
import dagger.Provides
import notifications.NotificationScreenFactory

/**
 * The notification settings screen. Interim: its fragment is not in the build yet.
 */
@Module
object SettingsNotificationModule {

    @Provides
    fun provideNotificationScreenFactory(): NotificationScreenFactory = object : NotificationScreenFactory {
        override fun create() = error("The notification settings screen is not in the build yet")
    }
}
