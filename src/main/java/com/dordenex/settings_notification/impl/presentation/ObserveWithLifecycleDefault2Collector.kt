/*
 * Turns a suspend (T) -> Unit into a FlowCollector, so every emitted value is forwarded to action
 * in order.
 */
package com.dordenex.settings_notification.impl.presentation

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ObserveWithLifecycleDefault2Collector<T>(
    private val action: suspend (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action.invoke(value)
    }
}
