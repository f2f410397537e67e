package app.service.di

import android.content.Context
import app.device2.DeviceInfo
import app.device2.ErrorEventBus
import app.errors.ApiError
import app.errors.ErrorChannel
import app.settings.repository.DeviceSettingsRepositoryImpl
import app.settings.repository.ErrorRepositoryImpl
import auth.AuthRepository
import auth.repository.AuthRepositoryImpl
import auth.token.AuthTokenStore
import auth2.AuthTokenRepositoryImpl
import config.data.ConfigRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import feature.FeatureProvider
import javax.inject.Singleton

/**
 * Binds the data layer's interfaces (errors channel, token store, sign-in repository, local
 * config, device settings) to their implementations in the root graph.
 */
@Module
interface DataModule {

    @Binds
    fun bindErrorChannel(impl: ErrorRepositoryImpl): ErrorChannel

    @Binds
    fun bindAuthTokenStore(impl: AuthTokenRepositoryImpl): AuthTokenStore

    @Binds
    fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    fun bindFeatureProvider(impl: ConfigRepositoryImpl): FeatureProvider

    @Binds
    fun bindDeviceSettings(impl: DeviceSettingsRepositoryImpl): ApiError

    companion object {
        /**
         * One bus for the whole app, so every screen sees the errors posted anywhere.
         */
        @Provides
        @Singleton
        fun provideErrorEventBus(): ErrorEventBus = ErrorEventBus()

        @Provides
        fun provideDeviceInfo(context: Context): DeviceInfo = DeviceInfo(context)
    }
}
