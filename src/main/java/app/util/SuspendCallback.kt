/*
 * A suspend callback with no arguments, the same shape as SuspendAction but a distinct type.
 */
package app.util

public interface SuspendCallback {
    suspend fun run()
}
