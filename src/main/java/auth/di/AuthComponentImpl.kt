/*
 * Builds an AuthComponent from its three injected dependencies and serves authFeature from that
 * inner component.
 */
package auth.di

import app.auth2.ServiceGenerator
import auth.AuthRepository
import twofactor.AuthFeature
import javax.inject.Inject
import session.TokenStorage

class AuthComponentImpl @Inject constructor(

    private val tokenLocalDataSource: TokenStorage,

    private val serviceGenerator: ServiceGenerator,

    private val authRepository: AuthRepository,

) : AuthComponent {
    private val component = DaggerAuthComponent.factory().create(
        tokenLocalDataSource = tokenLocalDataSource,
        serviceGenerator = serviceGenerator,
        authRepository = authRepository,
    )

    /**
     * This is a getter, not a stored value, so every read asks the inner component again.
     */
    override val authFeature: AuthFeature
        get() = component.authFeature

}
