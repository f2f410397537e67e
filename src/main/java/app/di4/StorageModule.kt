/*
 * Provides one TokenStorage, built over SecurePreferences and kept for the life of the
 * singleton-scoped component that installs this module.
 */
package app.di4

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import preferences.SecurePreferences
import session.TokenStorage

@Module
interface StorageModule {

    companion object {
        @Provides
        @Singleton
        fun provideTokenLocalDataSource(
            privatePreferencesWrapper: SecurePreferences
        ): TokenStorage {
            return TokenStorage(privatePreferencesWrapper)
        }
    }
}
