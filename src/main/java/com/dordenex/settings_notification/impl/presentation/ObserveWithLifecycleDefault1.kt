/*
 * Collects a flow only while the fragment's view lifecycle is at least minActiveState, passing
 * each value to action through ObserveWithLifecycleDefault1Collector. flowWithLifecycle cancels
 * collection when the lifecycle drops below that state and restarts it when the lifecycle rises
 * again.
 */
package com.dordenex.settings_notification.impl.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal class ObserveWithLifecycleDefault1<T>(
    private val observeWithLifecycle: Flow<T>,
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (T) -> Unit,
) {
    /**
     * Suspends until the flow completes or the caller is cancelled. viewLifecycleOwner throws
     * while the fragment has no view, so this must run after the view exists.
     */
    suspend operator fun invoke() {
        this.observeWithLifecycle.flowWithLifecycle(
            this.fragment.viewLifecycleOwner.lifecycle,
            minActiveState = this.minActiveState,
        ).collect(
            ObserveWithLifecycleDefault1Collector(
                action = this.action,
            ),
        )
    }
}
