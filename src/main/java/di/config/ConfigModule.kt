package di.config

import dagger.Module
import dagger.Provides
import di.providers.ZennoNoLocalDataSource
import javax.inject.Singleton
import preferences.SecurePreferences

@Module
interface ConfigModule {

    companion object {
        @Provides
        @Singleton
        fun provideConfig(preferences: SecurePreferences) : ZennoNoLocalDataSource {
            return ZennoNoLocalDataSource(preferences)
        }
    }

}
