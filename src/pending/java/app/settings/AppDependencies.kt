package app.settings

import app.analytics.AnalyticsTracker
import app.config.AppConfig
import app.config.AuthService

/**
 * Container for app-level dependencies.
 */
interface AppDependencies {
    /**
     * Implementations must supply all three; none of these properties is nullable.
     */
    val config: AppConfig

    val session: AuthService

    val analytics: AnalyticsTracker
}
