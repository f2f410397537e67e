package app.di4

import android.content.Context
import app.auth2.ServiceGenerator
import app.errors.ApiError
import app.settings.AppDependencies
import auth.AuthRepository
import auth.token.AuthTokenStore
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import session.TokenStorage
import settingsupdate.deps.Dependencies

/**
 * Singleton-scoped bindings live as long as one instance of this component. The modules bind the
 * login feature's config, session and analytics; the factory supplies the instances they use.
 */
@Component(modules = [login.LoginFeatureModule::class, AnalyticsModule::class], dependencies = [Dependencies::class])
@Singleton
interface AppComponent : AppDependencies {

    @Component.Factory
    interface AppComponentFactory {
        fun create(
            selteTroFeature: Dependencies,

            @BindsInstance
            serviceGenerator: ServiceGenerator,

            @BindsInstance
            context: Context,

            @BindsInstance
            tokenLocalDataSource: TokenStorage,

            @BindsInstance
            deviceSettingsRepository: ApiError,

            @BindsInstance
            authRepository: AuthRepository,

            @BindsInstance
            tokenRepository: AuthTokenStore
        ): AppComponent
    }
}
