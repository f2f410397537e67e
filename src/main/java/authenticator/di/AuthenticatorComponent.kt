/*
 * Dagger component built from AuthenticatorModule. Its factory takes the service generator, secure
 * preferences, token store and local data source as bound instances, so the module's bindings can
 * depend on them. The accessors it must supply come from FeatureComponent.
 */
package authenticator.di

import app.auth2.ServiceGenerator
import app.flow.FeatureComponent
import auth.token.AuthTokenStore
import dagger.BindsInstance
import dagger.Component
import di.providers.AuthenticatorLocalDataSource
import preferences.SecurePreferences

@Component(modules = [AuthenticatorModule::class])
interface AuthenticatorComponent : FeatureComponent {
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance preferencesWrapper: SecurePreferences,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance authenticatorLocalDataSource: AuthenticatorLocalDataSource
        ): AuthenticatorComponent
    }
}
