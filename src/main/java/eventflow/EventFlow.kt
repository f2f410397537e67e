package eventflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow

// The same one-shot event flow as events.EventFlow, under the names its callers here use.

typealias EventFlow<T> = events.EventFlow<T>

typealias ChannelFactory = events.ChannelFactory

typealias ViewModelEventFlowFactory = events.ChannelFactory

fun <T> eventFlow(
    scope: CoroutineScope,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): EventFlow<T> = events.eventFlow(scope, extraBufferCapacity, onBufferOverflow)

fun <T> createEventFlow(scope: CoroutineScope): EventFlow<T> = events.eventFlow(scope)
