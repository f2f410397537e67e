package di.config

import dagger.Module
import dagger.Provides
import di.providers.ZennoNoLocalDataSource
import javax.inject.Singleton

@Module
interface ConfigModule {

    companion object {
        @Provides
        @Singleton
        fun provideConfig() : ZennoNoLocalDataSource {
            return ZennoNoLocalDataSource()
        }
    }

}
