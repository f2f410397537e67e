/*
 * Contract that exposes app-level configuration, the authentication session service and the
 * analytics tracker.
 */
package app.settings

import app.analytics.tracking.AnalyticsTracker
import authdomain.AppConfig
import authdomain.AuthService

/**
 * Container for app-level dependencies.
 */
interface AppDependencies {
    val config: AppConfig

    val session: AuthService

    val analytics: AnalyticsTracker
}
