/*
 * Presents an AuthenticatorComponent that can itself be constructor-injected. It builds the
 * Dagger-generated component once from its four injected dependencies and forwards each accessor
 * to it.
 */
package authenticator.di

import app.auth2.ServiceGenerator
import app.auth.AuthenticatorInteractor
import app.flow.BooleanFlowProvider
import app.flow.SuspendBooleanProvider
import auth.token.AuthTokenStore
import di.providers.AuthenticatorLocalDataSource
import javax.inject.Inject
import preferences.SecurePreferences

class AuthenticatorComponentWrapper @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val preferencesWrapper: SecurePreferences,
    private val tokenRepository: AuthTokenStore,
    private val authenticatorLocalDataSource: AuthenticatorLocalDataSource,
) : AuthenticatorComponent {

    /**
     * Built eagerly during construction, so every accessor call on one wrapper reaches the same
     * generated component and shares its graph.
     */
    private val delegate: AuthenticatorComponent =
        DaggerAuthenticatorComponent.factory().create(
            serviceGenerator = serviceGenerator,
            preferencesWrapper = preferencesWrapper,
            tokenRepository = tokenRepository,
            authenticatorLocalDataSource = authenticatorLocalDataSource,
        )

    /**
     * Each accessor only forwards, so any scoping is left to the delegate.
     */
    override fun checkEnabledProvider(): SuspendBooleanProvider = delegate.checkEnabledProvider()

    override fun authenticatorInteractor(): AuthenticatorInteractor = delegate.authenticatorInteractor()

    override fun currentLocationProvider(): BooleanFlowProvider = delegate.currentLocationProvider()
}
