/*
 * Checks retrySuspending in three cases, each with a 1 ms delay. Each test counts how many times
 * the action runs and reads the returned result.
 */
package app.retry

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.milliseconds

class RetryTest {

    @Test
    fun retriesUntilTheActionSucceedsWithinTheCount() = runBlocking {
        var calls = 0
        // Count 3 with failures on calls 1 and 2: call 3 returns "ok", so the count is total
        // attempts including the first.
        val result = retrySuspending("test", 3, 1.milliseconds) {
            calls++
            if (calls < 3) throw IllegalStateException("fail $calls") else "ok"
        }
        assertEquals("ok", result.getOrNull())
        assertEquals(3, calls)
    }

    @Test
    fun stopsAfterRetryCountAttemptsAndReturnsTheLastFailure() = runBlocking {
        var calls = 0
        val result = retrySuspending("test", 2, 1.milliseconds) {
            calls++
            throw IllegalStateException("fail $calls")
        }
        assertEquals(2, calls)
        assertEquals("fail 2", result.exceptionOrNull()?.message)
    }

    @Test
    fun doesNotRetryASkippedException() = runBlocking {
        var calls = 0
        // IllegalArgumentException is in the list, so its first throw ends the loop after one call
        // even though four were allowed.
        val result = retrySuspending("test", 4, 1.milliseconds, listOf(IllegalArgumentException::class.java)) {
            calls++
            throw IllegalArgumentException("skip")
        }
        assertEquals(1, calls)
        assertTrue(result.exceptionOrNull() is IllegalArgumentException)
    }
}
