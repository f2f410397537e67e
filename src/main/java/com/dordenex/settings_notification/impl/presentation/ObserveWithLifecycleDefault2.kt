/*
 * Runs action for each flow value, but only while the fragment's view lifecycle stays at or above
 * minActiveState. When the lifecycle falls below that state, upstream collection is cancelled, and
 * it starts again from scratch when the state returns.
 */
package com.dordenex.settings_notification.impl.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal class ObserveWithLifecycleDefault2<T>(
    private val observeWithLifecycle: Flow<T>,
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (T) -> Unit,
) {
    /**
     * Does not return while collection is active. It must be called once the fragment's view
     * exists, because viewLifecycleOwner is read here.
     */
    suspend operator fun invoke() {
        this.observeWithLifecycle.flowWithLifecycle(
            this.fragment.viewLifecycleOwner.lifecycle,
            minActiveState = this.minActiveState,
        ).collect(
            ObserveWithLifecycleDefault2Collector(
                action = this.action,
            )
        )
    }
}
