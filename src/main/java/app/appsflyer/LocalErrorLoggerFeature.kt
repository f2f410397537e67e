package app.appsflyer

import app.analytics.tracking.ErrorLogger
import app.crashlytics.CrashlyticsErrorReporter
import javax.inject.Inject

/**
 * The analytics feature while no analytics service is built in: handled errors go to the crash
 * reporter.
 */
internal class LocalErrorLoggerFeature @Inject constructor(
    private val errorLogger: CrashlyticsErrorReporter,
) : AppsFlyerDependencies {
    override fun getErrorLogger(): ErrorLogger = errorLogger
}
