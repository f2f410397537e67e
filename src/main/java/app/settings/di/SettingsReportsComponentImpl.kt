/*
 * Injectable UserFeature that builds the generated component once, at construction, from its own
 * constructor arguments, and forwards every exposed member to it. All getters read from that
 * single component, so whether they return shared instances depends on the component's scoping,
 * not on this class.
 */
package app.settings.di

import javax.inject.Inject
import app.auth2.ServiceGenerator
import user.session.UserSessionStore
import auth.token.AuthTokenStore
import session.TokenStorage
import auth.AuthRepository
import app.listings.ListingsFeature
import userdata.HasLocalUserDataUseCase
import user.domain.GetUserUseCase
import userdata.ClearUserDataUseCase
import user.domain.PasswordRouter
import user.domain.PasswordNavigator
import user.domain.ListingsRepository

class SettingsReportsComponentImpl @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val userLocalDataSource: UserSessionStore,
    private val tokenRepository: AuthTokenStore,
    private val tokenLocalDataSource: TokenStorage,
    private val authRepository: AuthRepository,
    private val listingsFeature: ListingsFeature,
) : SettingsReportsComponent {

    /**
     * Arguments are passed by name, so they must keep matching the factory's parameter names if
     * either side is renamed.
     */
    private val component =
        DaggerSettingsReportsComponent.factory().create(
            listingsFeature = listingsFeature,
            serviceGenerator = serviceGenerator,
            userLocalDataSource = userLocalDataSource,
            tokenRepository = tokenRepository,
            tokenLocalDataSource = tokenLocalDataSource,
            authRepository = authRepository
        )

    /**
     * Each getter delegates on every access instead of caching the value here, so repeated reads
     * go back to the component each time.
     */
    override val hasLocalUserDataUseCase: HasLocalUserDataUseCase
        get() = component.hasLocalUserDataUseCase

    override val userUseCase: GetUserUseCase
        get() = component.userUseCase
    override val clearUserDataUseCase: ClearUserDataUseCase
        get() = component.clearUserDataUseCase
    override val passwordRouter: PasswordRouter
        get() = component.passwordRouter
    override val passwordNavigator: PasswordNavigator
        get() = component.passwordNavigator
    override val logoutUseCase: ListingsRepository
        get() = component.logoutUseCase


}
