/*
 * Sends logged throwables to Firebase Crashlytics, dropping some network exceptions and one
 * cancellation message unless isValid() on the injected ErrorDetails returns true. Both filter
 * sets are fixed once, at construction, so later results of isValid() have no effect on this
 * instance.
 */
package app.crashlytics

import app.analytics.tracking.ErrorLogger
import app.errors.ErrorDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

internal class CrashlyticsErrorReporter @Inject constructor(
    applicationSettingsRepository: ErrorDetails
) : ErrorLogger {

    /**
     * These are matched by exact runtime class, so subclasses of these exceptions are still
     * recorded.
     */
    private val ignoredExceptions: Set<Class<out Throwable>> = if (applicationSettingsRepository.isValid()) {
        emptySet()
    } else {
        setOf(
            UnknownHostException::class.java,
            ConnectException::class.java
        )
    }

    private val ignoredMessages: Set<String> = if (applicationSettingsRepository.isValid()) {
        emptySet()
    } else {
        setOf(
            "Job was cancelled"
        )
    }

    private val crashlytics = FirebaseCrashlytics.getInstance().apply {
        setCrashlyticsCollectionEnabled(true)
    }

    override fun logError(throwable: Throwable) {
        // Allows to ignore specific exceptions from crashlytics
        if (throwable.javaClass in ignoredExceptions) return
        // This is an exact string match, and a null message never matches.
        if (throwable.message in ignoredMessages) return

        crashlytics.recordException(throwable)
    }
}
