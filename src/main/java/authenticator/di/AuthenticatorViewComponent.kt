/*
 * Dagger component for the authenticator screen. It uses AuthenticatorModule as
 * AuthenticatorComponent does, but also binds the Router, resource manager and snackbar
 * controller, and it injects AuthenticatorFragment.
 */
package authenticator.di

import app.auth2.ServiceGenerator
import app.navigation.Router
import app.resources.ResourceManager
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.authenticator.impl.presentation.AuthenticatorFragment
import dagger.BindsInstance
import dagger.Component
import di.providers.AuthenticatorLocalDataSource
import preferences.SecurePreferences

@Component(modules = [AuthenticatorModule::class])
interface AuthenticatorViewComponent {

    fun inject(fragment: AuthenticatorFragment)

    @Component.Factory
    interface Factory {
        // All seven instances must be supplied on creation. AuthenticatorComponentProvider passes
        // its six held dependencies plus the caller's Router.
        fun create(
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance preferencesWrapper: SecurePreferences,
            @BindsInstance authenticatorLocalDataSource: AuthenticatorLocalDataSource,
            @BindsInstance snackbarManager: SnackbarController,
        ): AuthenticatorViewComponent
    }
}
