/*
 * Exposes the app-level dependencies by building a Dagger AppComponent from this class's own
 * injected instances. Each AppDependencies property is forwarded to that component.
 */
package app.di4

import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.auth.AppConfig
import app.auth.AuthService
import app.auth2.ServiceGenerator
import app.errors.ApiError
import auth.AuthRepository
import auth.token.AuthTokenStore
import javax.inject.Inject
import session.TokenStorage
import settingsupdate.deps.Dependencies

class AppComponentProvider @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val context: Context,
    private val tokenLocalDataSource: TokenStorage,
    private val deviceSettingsRepository: ApiError,
    private val selteTroFeature: Dependencies,
    private val authRepository: AuthRepository,
    private val tokenRepository: AuthTokenStore
) : AppComponent {

    /**
     * Built once per provider, at construction. The arguments are positional and must follow the
     * order declared in AppComponentFactory.create.
     */
    private val appComponent = DaggerAppComponent.factory().create(
        selteTroFeature,
        serviceGenerator,
        context,
        tokenLocalDataSource,
        deviceSettingsRepository,
        authRepository,
        tokenRepository
    )

    /**
     * Each getter reads from the inner component on every access, so config, session and analytics
     * have whatever scoping that component gives them.
     */
    override val config: AppConfig
        get() = appComponent.config

    override val session: AuthService
        get() = appComponent.session

    override val analytics: AnalyticsTracker
        get() = appComponent.analytics
}
