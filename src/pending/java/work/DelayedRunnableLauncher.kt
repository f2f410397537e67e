/*
 * Queues a delayed runnable per StartStopToken that, after timeoutMs (90 minutes by default),
 * calls the launcher's c with the token and reason 3; cancel removes it from the map and unqueues
 * it before it fires.
 */
package work

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

class DelayedRunnableLauncher @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val lock = Any()
    private val pendingRunnables = mutableMapOf<StartStopToken, Runnable>()

    fun schedule(token: StartStopToken) {
        val runnable = Runnable { launcher.c(token, WORK_INVOCATION_REASON_FORCE_STOPPED_TOO_LONG) }
        synchronized(lock) {
            // A repeated token overwrites its entry, so cancel reaches only the latest runnable.
            pendingRunnables[token] = runnable
        }
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) {
            // Removal under the lock lets only one cancel get the runnable; unknown tokens do
            // nothing.
            pendingRunnables.remove(token)
        }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    private companion object {
        private const val WORK_INVOCATION_REASON_FORCE_STOPPED_TOO_LONG = 3
    }
}
