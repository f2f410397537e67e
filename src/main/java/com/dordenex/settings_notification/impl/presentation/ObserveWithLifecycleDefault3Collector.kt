/*
 * Wraps action as a FlowCollector, handing each value to it in emission order and suspending until
 * it finishes.
 */
package com.dordenex.settings_notification.impl.presentation

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ObserveWithLifecycleDefault3Collector<T>(
    private val action: suspend (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        this.action.invoke(value)
    }
}
