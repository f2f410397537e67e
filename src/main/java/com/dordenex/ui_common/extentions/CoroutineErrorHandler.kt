package com.dordenex.ui_common.extentions

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A simple [CoroutineExceptionHandler] subclass that is based on the [errorCallback] function.
 */
internal class CoroutineErrorHandler(private val errorCallback: (Throwable) -> Unit): AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    /**
     * This handler is registered under CoroutineExceptionHandler.Key, so it replaces any earlier
     * handler in a combined context. Cancellation exceptions never reach it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        errorCallback(exception)
    }
}
