/*
 * Adapts a suspend lambda to FlowCollector, so each emitted value reaches action in order, one at
 * a time.
 */
package com.dordenex.settings_notification.impl.presentation

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class ObserveWithLifecycleDefault1Collector<T>(
    private val action: suspend (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        this.action.invoke(value)
    }
}
