/*
 * Maps seven user and session interfaces to implementation classes, one binding each, so consumers
 * inject the interface and the graph supplies the bound class.
 */
package app.settings.di

import app.user.data.UserCredentialsRepositoryImpl
import auth.data2.UserCredentialsRepository
import dagger.Binds
import dagger.Module
import user.domain.GetUserUseCase
import user.domain.ListingsRepository
import user.domain.PasswordNavigator
import user.domain.PasswordRouter
import user.session2.ClearUserSessionUseCaseImpl
import user.session2.LogoutUseCaseImpl
import user.session2.RefreshUserSessionUseCaseImpl
import user.session2.SaveUserCredentialsUseCaseImpl
import user.session2.UserCredentialsProviderImpl
import user.session2.UserInfoProviderImpl
import userdata.ClearUserDataUseCase
import userdata.HasLocalUserDataUseCase

/**
 * Binds the user feature's public calls to their implementations.
 */
@Module
interface UserModule {

    @Binds
    fun bindUserCredentialsRepository(impl: UserCredentialsRepositoryImpl): UserCredentialsRepository

    /**
     * Implementation names differ from the interfaces they satisfy, so this module is where to
     * look to find which class actually runs.
     */
    @Binds
    fun bindGetUserUseCase(impl: RefreshUserSessionUseCaseImpl): GetUserUseCase

    @Binds
    fun bindPasswordRouter(impl: SaveUserCredentialsUseCaseImpl): PasswordRouter

    @Binds
    fun bindPasswordNavigator(impl: UserCredentialsProviderImpl): PasswordNavigator

    /**
     * ListingsRepository is satisfied by LogoutUseCaseImpl, which must implement that interface
     * for the graph to compile.
     */
    @Binds
    fun bindLogoutUseCase(impl: LogoutUseCaseImpl): ListingsRepository

    @Binds
    fun bindClearUserDataUseCase(impl: ClearUserSessionUseCaseImpl): ClearUserDataUseCase

    @Binds
    fun bindHasLocalUserDataUseCase(impl: UserInfoProviderImpl): HasLocalUserDataUseCase
}
