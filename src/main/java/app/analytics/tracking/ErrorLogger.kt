/*
 * Contract, visible only inside its module, for logging a Throwable.
 */
package app.analytics.tracking

internal interface ErrorLogger {
    fun logError(throwable: Throwable)
}
