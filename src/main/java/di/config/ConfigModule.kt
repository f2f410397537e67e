/*
 * A Dagger module whose companion provider builds one AuthenticatorLocalDataSource from
 * SecurePreferences, scoped as a singleton in its component.
 */
package di.config

import dagger.Module
import dagger.Provides
import di.providers.AuthenticatorLocalDataSource
import javax.inject.Singleton
import preferences.SecurePreferences

@Module
interface ConfigModule {

    companion object {
        @Provides
        @Singleton
        fun provideConfig(preferences: SecurePreferences) : AuthenticatorLocalDataSource {
            return AuthenticatorLocalDataSource(preferences)
        }
    }

}
