/*
 * Holds accepted values in a deque and replays them to a collector before following a live stream.
 * tryEmit first offers a value to the buffer, and only an accepted value goes to the unbounded
 * MutableSharedFlow. collect drains a snapshot of the buffer, then collects the live flow through
 * ActiveEmitter. Each value is removed from the buffer just before it is emitted. Under
 * DROP_OLDEST, evicted values are recorded in dropped so the live stream skips them once.
 */
package app.flow2

import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive

class BufferedSharedFlow<T>(
    private val bufferCapacity: Int = Int.MAX_VALUE,
    private val onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : SharedFlow<T> {

    /**
     * The default capacity turns off every size check, so offerValue always accepts.
     */
    private val unlimited = bufferCapacity == Int.MAX_VALUE
    private val buffer = LinkedBlockingDeque<T>()

    // Values evicted under DROP_OLDEST; each is skipped once when it arrives from sharedFlow
    private val dropped by lazy(::createDeque)

    // Live stream of every value accepted by tryEmit
    private val sharedFlow = MutableSharedFlow<T>(replay = 0, extraBufferCapacity = Int.MAX_VALUE, onBufferOverflow = BufferOverflow.SUSPEND)

    /**
     * Lists values accepted but not yet removed by a collector, as a copy taken at call time.
     */
    override val replayCache: List<T> get() = buffer.toList()

    // Drains the buffered values first, then follows the live stream
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // A snapshot, so values added by a concurrent tryEmit do not disturb the loop; once the
        // coroutine is inactive, the remaining values stay buffered.
        val existing = buffer.toList()
        existing.forEach { action ->
            if (coroutineContext.isActive) {
                buffer.remove(action)
                collector.emit(action)
            }
        }
        sharedFlow.collect(ActiveEmitter(collector))
    }

    fun tryEmit(value: T) {
        val added = offerValue(value)
        if (added) sharedFlow.tryEmit(value)
    }

    /**
     * Example with capacity 2 and DROP_OLDEST: buffer [a, b], offer c gives [b, c], records a in
     * dropped and returns true; under other policies a full buffer returns false and nothing is
     * emitted.
     */
    private fun offerValue(value: T) = if (unlimited) buffer.addLast(value).let { true }
    else when {
        buffer.size < bufferCapacity -> buffer.addLast(value).let { true }
        onBufferOverflow != BufferOverflow.DROP_OLDEST -> false
        else -> buffer.addLast(value).also {
            val removedValue = buffer.removeFirst()
            dropped.addLast(removedValue)
        }.let { true }
    }

    private suspend fun emitToCollector(action: T, collector: FlowCollector<T>) {
        when (onBufferOverflow) {
            BufferOverflow.DROP_OLDEST -> when {
                // Matching is by equality, and one matching dropped entry is consumed, so a later
                // equal value is delivered.
                action !in dropped -> {
                    buffer.remove(action)
                    collector.emit(action)
                }

                else -> dropped.remove(action)
            }

            else -> {
                buffer.remove(action)
                collector.emit(action)
            }
        }
    }

    private fun createDeque() = LinkedBlockingDeque<T>()

    private inner class ActiveEmitter(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (coroutineContext.isActive) {
                emitToCollector(value, collector)
            }
        }
    }
}
