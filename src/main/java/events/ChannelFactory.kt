/*
 * Collects several names for creating an EventFlow, all ending in the package-level
 * events.eventFlow. Only default and eventFlow let callers set the buffer size and overflow; the
 * rest take the defaults.
 */
package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow

object ChannelFactory {

    fun <T> create(scope: CoroutineScope): EventFlow<T> = eventFlow(scope)

    fun <T> createEventFlow(scope: CoroutineScope): EventFlow<T> = eventFlow(scope)

    fun <T> default(
        scope: CoroutineScope,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): EventFlow<T> = eventFlow(scope, extraBufferCapacity, onBufferOverflow)

    /**
     * The body names events.eventFlow in full because an unqualified call would resolve to this
     * member and recurse.
     */
    fun <T> eventFlow(
        scope: CoroutineScope,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): EventFlow<T> = events.eventFlow(scope, extraBufferCapacity, onBufferOverflow)

    fun <T> createUnit(scope: CoroutineScope): EventFlow<T> = eventFlow(scope)
}
