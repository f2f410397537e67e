/*
 * Holds the app-wide dependencies the authenticator screen needs and builds a fresh
 * AuthenticatorViewComponent on each call, pairing them with the Router the caller passes in.
 */
package authenticator.di

import app.auth2.ServiceGenerator
import app.navigation.Router
import app.resources.ResourceManager
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import di.providers.AuthenticatorLocalDataSource
import javax.inject.Inject
import preferences.SecurePreferences
import viewmodel.ComponentProvider

class AuthenticatorComponentProvider @Inject constructor(
    private val resourceManager: ResourceManager,
    private val tokenRepository: AuthTokenStore,
    private val serviceGenerator: ServiceGenerator,
    private val preferencesWrapper: SecurePreferences,
    private val authenticatorLocalDataSource: AuthenticatorLocalDataSource,
    private val snackbarManager: SnackbarController,
) : ComponentProvider {

    /**
     * Each call yields a new component graph. Only the Router varies between calls; the other six
     * instances are the same ones this provider holds.
     */
    fun createComponent(router: Router): AuthenticatorViewComponent =
        DaggerAuthenticatorViewComponent.factory().create(
            router = router,
            resourceManager = resourceManager,
            tokenRepository = tokenRepository,
            serviceGenerator = serviceGenerator,
            preferencesWrapper = preferencesWrapper,
            authenticatorLocalDataSource = authenticatorLocalDataSource,
            snackbarManager = snackbarManager,
        )
}
