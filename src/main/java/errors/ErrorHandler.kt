package errors

import com.dordenex.onexservice.data.models.ErrorCodeBase

/**
 * Handles an error of a screen: session and data errors go to the app-wide error channel, other
 * server errors to [onError] (message and error code) when it is given.
 */
interface ErrorHandler {
    fun handle(throwable: Throwable, onError: ((message: String, errorCode: ErrorCodeBase) -> Unit)? = null)
}
