/*
 * Injectable adapter that builds its own AppsFlyerComponent from its constructor arguments and
 * hands getErrorLogger on to that component, so Dagger clients can use it as the component.
 */
package app.appsflyer.di

import android.content.Context
import app.analytics.tracking.AnalyticsTracker
import app.analytics.tracking.ErrorLogger
import app.settings.ApplicationSettingsRepository
import javax.inject.Inject

class AppsFlyerLoggerHolder @Inject constructor(
    private val applicationSettingsRepository: ApplicationSettingsRepository,
    private val appsFlyerLogger: AnalyticsTracker,
    private val context: Context

) : AppsFlyerComponent {
    /**
     * The component is built as soon as the holder is constructed, so each holder owns its own
     * separate graph.
     */
    private val component = DaggerAppsFlyerComponent
        .factory()
        .create(
            applicationSettingsRepository,
            appsFlyerLogger,
            context,
        )

    override fun getErrorLogger() : ErrorLogger = component.getErrorLogger()
}
