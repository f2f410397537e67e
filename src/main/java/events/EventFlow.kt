package events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-shot events from a view model to its screen: every emitted event is delivered once, to one
 * collector, and events emitted while nobody collects wait in the buffer. The flow ends when the
 * owner's scope ends.
 */
interface EventFlow<T> : Flow<T> {
    suspend fun emit(value: T)

    fun tryEmit(value: T): Boolean
}

private class ChannelEventFlow<T>(
    scope: CoroutineScope,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : EventFlow<T> {
    private val channel = Channel<T>(capacity, onBufferOverflow)
    private val flow = channel.receiveAsFlow()

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion { channel.close() }
    }

    override suspend fun emit(value: T) {
        channel.send(value)
    }

    override fun tryEmit(value: T): Boolean = channel.trySend(value).isSuccess

    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}

/**
 * extraBufferCapacity is the number of events kept while nobody collects (0 gives the default
 * buffer); onBufferOverflow says what a full buffer does.
 */
fun <T> eventFlow(
    scope: CoroutineScope,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): EventFlow<T> = ChannelEventFlow(
    scope,
    if (extraBufferCapacity > 0) extraBufferCapacity else Channel.BUFFERED,
    onBufferOverflow,
)

fun <T> createEventFlow(scope: CoroutineScope): EventFlow<T> = eventFlow(scope)

fun <T> createEventChannel(scope: CoroutineScope): EventFlow<T> = eventFlow(scope)

@Suppress("FunctionName")
fun <T> MutableEventFlow(scope: CoroutineScope): EventFlow<T> = eventFlow(scope)
