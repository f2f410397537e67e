package authenticator.di

import app.auth.AuthenticatorInteractor
import app.auth2.ServiceGenerator
import app.data.settings.SettingsRepositoryImpl
import app.flow.BooleanFlowProvider
import app.flow.SuspendBooleanProvider
import com.dordenex.authenticator.impl.presentation.AuthenticatorFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Binds
import dagger.Module
import dagger.Provides
import di.providers.SettingsRemoteDataSource
import twofactor.TwoFactorService
import usecase.GetAuthenticatorEnabledStreamUseCase
import usecase.GetAuthenticatorEnabledUseCase

/**
 * The authenticator settings' data and screen: its API, the service over it and the local flag,
 * the enabled checks the settings screen reads and the screen that opens it.
 */
@Module
interface AuthenticatorModule {

    @Binds
    fun bindTwoFactorService(impl: SettingsRepositoryImpl): TwoFactorService

    @Binds
    fun bindEnabledCheck(impl: GetAuthenticatorEnabledUseCase): SuspendBooleanProvider

    @Binds
    fun bindEnabledStream(impl: GetAuthenticatorEnabledStreamUseCase): BooleanFlowProvider

    companion object {

        @Provides
        fun provideSettingsRemoteDataSource(serviceGenerator: ServiceGenerator): SettingsRemoteDataSource =
            serviceGenerator.createService(SettingsRemoteDataSource::class)

        @Provides
        fun provideAuthenticatorScreen(): AuthenticatorInteractor = object : AuthenticatorInteractor {
            override fun create() = FragmentScreen { AuthenticatorFragment.newInstance() }
        }
    }
}
