package app.settings.di

import javax.inject.Inject
import app.auth2.ServiceGenerator
import user.session.UserSessionStore
import auth.token.AuthTokenStore
import session.TokenStorage
import auth.AuthRepository
import app.settings.reports.SettingsReportsFeature
import app.listings.ListingsFeature
import app.settings.core.SettingsApi
import app.settings.core.GetUserUseCase
import app.settings.core.ClearUserSessionUseCase
import app.settings.core.PasswordRouter
import app.settings.core.PasswordNavigator
import app.settings.core.ListingsRepository

/**
 * Adapts injected arguments into a generated SettingsReportsComponent and forwards every
 * UserFeature getter to it.
 */
class SettingsReportsComponentImpl @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val userLocalDataSource: UserSessionStore,
    private val tokenRepository: AuthTokenStore,
    private val tokenLocalDataSource: TokenStorage,
    private val authRepository: AuthRepository,
    private val settingsReportsFeature: SettingsReportsFeature,
    private val listingsFeature: ListingsFeature,
) : SettingsReportsComponent {

    /**
     * Built once per instance at construction, so all getters read from the same graph; each new
     * Impl builds a separate graph.
     */
    private val component =
        DaggerSettingsReportsComponent.factory().create(
            settingsReportsFeature = settingsReportsFeature,
            listingsFeature = listingsFeature,
            serviceGenerator = serviceGenerator,
            userLocalDataSource = userLocalDataSource,
            tokenRepository = tokenRepository,
            tokenLocalDataSource = tokenLocalDataSource,
            authRepository = authRepository
        )

    /**
     * Each getter reads the component on every call; whether the same object comes back depends on
     * the component's scoping.
     */
    override val settingsApi: SettingsApi
        get() = component.settingsApi

    override val reportsApi: GetUserUseCase
        get() = component.reportsApi
    override val listingsApi: ClearUserSessionUseCase
        get() = component.listingsApi
    override val settingsRepository: PasswordRouter
        get() = component.settingsRepository
    override val reportsRepository: PasswordNavigator
        get() = component.reportsRepository
    override val listingsRepository: ListingsRepository
        get() = component.listingsRepository


}
