/*
 * Dagger module that hands out a screen factory for the notification settings fragment.
 */
package app.settings.notification

import com.dordenex.settings_notification.impl.presentation.SettingsNotificationFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Module
import dagger.Provides
import notifications.NotificationScreenFactory

/**
 * The notification settings screen.
 */
@Module
object SettingsNotificationModule {

    @Provides
    fun provideNotificationScreenFactory(): NotificationScreenFactory = object : NotificationScreenFactory {
        // Every create() gives a new FragmentScreen whose lambda builds the fragment through
        // newInstance() when invoked.
        override fun create() = FragmentScreen { SettingsNotificationFragment.newInstance() }
    }
}
