/*
 * Provides one UserSessionStore built over the injected SecurePreferences for the Singleton graph;
 * the provider sits in a companion so the interface module needs no instance.
 */
package app.settings.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import preferences.SecurePreferences
import user.session.UserSessionStore

@Module
interface SettingsModule {

    companion object {

        @Singleton
        @Provides
        fun provideUserLocalDataSource(
            privatePreferencesWrapper: SecurePreferences
        ): UserSessionStore {
            return UserSessionStore(preferences = privatePreferencesWrapper)
        }
    }
}
