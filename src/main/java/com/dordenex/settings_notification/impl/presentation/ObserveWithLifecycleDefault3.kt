/*
 * Ties flow collection to the fragment's view lifecycle, so that values reach action only while
 * the lifecycle is at least minActiveState. Leaving that state cancels the collection, and
 * re-entering it starts the flow again.
 */
package com.dordenex.settings_notification.impl.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal class ObserveWithLifecycleDefault3<T>(
    private val observeWithLifecycle: Flow<T>,
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (T) -> Unit,
) {
    /**
     * Suspends for as long as collection lasts. viewLifecycleOwner fails if there is no view yet,
     * so the call must come after the view is created.
     */
    suspend operator fun invoke() {
        this.observeWithLifecycle.flowWithLifecycle(
            this.fragment.viewLifecycleOwner.lifecycle,
            minActiveState = this.minActiveState,
        ).collect(
            ObserveWithLifecycleDefault3Collector(action = this.action)
        )
    }
}
