/*
 * Re-exports the events channel factory and adds a scope extension that creates an event flow.
 */
package channels

import events.EventFlow
import kotlinx.coroutines.CoroutineScope

typealias ChannelFactory = events.ChannelFactory

fun <T> CoroutineScope.initChannel(): EventFlow<T> = events.eventFlow(this)
