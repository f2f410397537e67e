/*
 * A no-argument, no-result operation that runs from a coroutine through run.
 */
package app.util

public interface SuspendAction {
    suspend fun run()
}
