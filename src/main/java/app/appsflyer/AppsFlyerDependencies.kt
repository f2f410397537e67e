package app.appsflyer

import app.analytics.tracking.ErrorLogger

/**
 * What the analytics (AppsFlyer) feature gives the rest of the app.
 */
internal interface AppsFlyerDependencies {

    fun getErrorLogger(): ErrorLogger
}
