package app.appsflyer

import app.analytics.tracking.ErrorLogger
import javax.inject.Inject

/**
 * The analytics feature while no analytics service is built in: handled errors are written to the
 * log instead of being sent.
 */
internal class LocalErrorLoggerFeature @Inject constructor() : AppsFlyerDependencies {
    override fun getErrorLogger(): ErrorLogger = object : ErrorLogger {
        override fun logError(throwable: Throwable) = throwable.printStackTrace()
    }
}
