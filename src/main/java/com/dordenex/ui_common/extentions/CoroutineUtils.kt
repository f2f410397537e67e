/*
 * Extension helpers that run UI work on the main dispatcher and collect Flows only while a
 * lifecycle is at least a given state. Each observer launches a coroutine in the lifecycle's
 * scope, which is cancelled when that lifecycle is destroyed. flowWithLifecycle stops collection
 * when the lifecycle drops below minActiveState and restarts it when the state returns. The
 * Fragment variants use the fragment's view lifecycle.
 */
package com.dordenex.ui_common.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspends the caller until block has finished on the main thread.
 */
suspend inline fun CoroutineScope.doSomethingOnUi(crossinline block: () -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

fun <T> Flow<T>.observeWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    action: suspend (T) -> Unit
) {
    lifecycle.coroutineScope.launch {
        flowWithLifecycle(lifecycle, minActiveState)
            .collect { action(it) }
    }
}

fun <T> Flow<T>.observeWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    action: suspend (T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect { action(it) }
    }
}

fun <T> Flow<T>.observeWithLifecycle(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    action: suspend (T) -> Unit
) {
    // Reading viewLifecycleOwner throws if the fragment has no view, so call this between
    // onCreateView and onDestroyView.
    val lifecycleOwner = fragment.viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect { action(it) }
    }
}

inline fun <reified T> Flow<T>.observeWithLifecycleLatest(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    noinline action: suspend (T) -> Unit
) {
    lifecycle.coroutineScope.launch {
        // collectLatest cancels an unfinished action when a newer value arrives: if 1 and 2 arrive
        // quickly, action(1) is cancelled at its next suspension point and only action(2)
        // completes.
        flowWithLifecycle(lifecycle, minActiveState)
            .collectLatest {
                // Skip values that arrive after the launching scope was cancelled
                if (isActive) {
                    action(it)
                }
            }
    }
}

inline fun <reified T> Flow<T>.observeWithLifecycleLatest(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    noinline action: suspend (T) -> Unit
) {
    observeWithLifecycleLatest(lifecycleOwner.lifecycle, minActiveState, action)
}

fun <T> Flow<T>.observeWithLifecycleWithoutAction(
    fragment: Fragment,
    minActiveState: Lifecycle.State
) {
    // Values are discarded, so this only triggers side effects placed upstream, such as onEach.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect()
    }
}
