package app.retry

import kotlinx.coroutines.delay
import kotlin.time.Duration

// The first attempt is not counted as a retry, hence retryCount - 1.
suspend fun <R> retrySuspending(
    from: String,
    retryCount: Int,
    retryDelay: Duration,
    skipExceptions: List<Class<out Exception>> = emptyList(),
    action: suspend () -> R
): Result<R> = retryLoop(action, skipExceptions, from, retryDelay, retryCount - 1)

// Runs the action and retries it after a delay until it succeeds, fails with a skipped
// exception or no retries remain.
private suspend fun <R> retryLoop(
    action: suspend () -> R,
    skipExceptions: List<Class<out Exception>>,
    from: String,
    retryDelay: Duration,
    retryCount: Int
): Result<R> {
    // retrySuspending with retryCount 3 allows three attempts with two delays; 0 or less allows
    // one.
    return try {
        Result.success(action())
    } catch (t: Exception) {
        // Matches the exact class only, so subclasses of a skipped exception are still retried.
        if (t::class.java in skipExceptions || retryCount < 1) {
            Result.failure(t)
        } else {
            println("ALARM1 from $from // $retryCount retry remaining // delay ${retryDelay.inWholeSeconds} sec")
            delay(retryDelay)
            retryLoop(action, skipExceptions, from, retryDelay, retryCount - 1)
        }
    }
}
