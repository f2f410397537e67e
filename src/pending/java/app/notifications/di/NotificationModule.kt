/*
 * Dagger module whose companion supplies a PushTrackingStore built from secure preferences.
 */
package app.notifications.di

import app.push.notification.PushTrackingStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import preferences.SecurePreferences

@Module
interface NotificationModule {
    companion object Provider {
        /**
         * Singleton scope makes a matching-scoped component build the store once and return that
         * instance afterwards.
         */
        @Provides
        @Singleton
        fun provideNotificationLocalDataSource(privatePreferencesWrapper: SecurePreferences) =
            PushTrackingStore(
                privatePreferencesWrapper = privatePreferencesWrapper,
            )
    }
}
