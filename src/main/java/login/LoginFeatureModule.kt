package login

import authdomain.AppConfig
import authdomain.AuthService
import dagger.Binds
import dagger.Module

/**
 * Binds the login feature's calls (app.settings.AppDependencies config and session) to their
 * implementations.
 */
@Module
interface LoginFeatureModule {

    @Binds
    fun bindAuthService(impl: AuthSessionService): AuthService

    @Binds
    fun bindAppConfig(impl: PinCodeAuthenticator): AppConfig
}
