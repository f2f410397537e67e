/*
 * Declares a component that exposes TwoFactorFeature, with its graph built from AuthModule plus
 * three instances bound through the factory.
 */
package auth.di

import app.auth2.ServiceGenerator
import auth.AuthRepository
import twofactor.api.TwoFactorFeature
import dagger.BindsInstance
import dagger.Component
import session.TokenStorage

@Component(modules = [AuthModule::class])
interface AuthComponent : TwoFactorFeature {

    @Component.Factory
    interface Factory {
        /**
         * Callers must pass all three arguments, and each one is bound as the given instance.
         */
        fun create(

            @BindsInstance
            tokenLocalDataSource: TokenStorage,

            @BindsInstance
            serviceGenerator: ServiceGenerator,

            @BindsInstance
            authRepository: AuthRepository,

        ): AuthComponent
    }
}
