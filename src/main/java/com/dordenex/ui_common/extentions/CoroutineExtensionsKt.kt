package com.dordenex.ui_common.extentions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn

/**
 * Returns a [Job] that completes when this flow has been collected and finished or when [catchBlock] has handled an exception.
 * The flow starts executing in a coroutine that is started in [scope].
 */
fun <T> Flow<T>.catchInScope(scope: CoroutineScope, catchBlock: suspend (Throwable) -> Unit): Job {
    // catch only handles upstream exceptions, and the flow completes after catchBlock returns.
    return catch { catchBlock(it) }
        .launchIn(scope)
}

/**
 * Launches [tryBlock] in [context], passing uncaught errors to [catchBlock] and running [finallyBlock] afterwards.
 */
fun CoroutineScope.launchWithCatch(
    catchBlock: (Throwable) -> Unit,
    finallyBlock: (() -> Unit)? = null,
    context: CoroutineContext = Dispatchers.Main,
    tryBlock: suspend CoroutineScope.() -> Unit
): Job {
    // The added handler only receives the rethrown error when this launch is a root coroutine or a
    // direct child of a supervisor. Otherwise the parent job handles it.
    return launch(context + CoroutineErrorHandler(catchBlock)) {
        try {
            tryBlock()
        } catch (error: Throwable) {
            // On failure or cancellation, finallyBlock runs once before the error is rethrown.
            finallyBlock?.invoke()
            throw error
        }
        // This line is reached only on success, so finallyBlock never runs twice.
        finallyBlock?.invoke()
    }
}

/**
 * The coroutine starts after the delay specified by the [delayTime] parameter.
 */
fun CoroutineScope.launchAfterDelay(
    delayTime: Long,
    timeUnit: TimeUnit,
    context: CoroutineContext = Dispatchers.Default,
    catchBlock: (Throwable) -> Unit = { },
    block: suspend CoroutineScope.() -> Unit,
    finallyBlock: (() -> Unit)? = null
) = launchWithCatch(catchBlock, finallyBlock, context) {
    // e.g. 2 SECONDS becomes 2000 ms. Cancelling during the delay skips block but still runs
    // finallyBlock.
    delay(timeUnit.toMillis(delayTime))
    block()
}
