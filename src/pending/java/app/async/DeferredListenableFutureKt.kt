/*
 * Adapts a DeferredValue to a ListenableFuture through CallbackToFutureAdapter.
 */
package app.async

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import coroutines.DeferredValue
import java.util.concurrent.CancellationException

// Mirrors the deferred's outcome (value, failure or cancellation) into a ListenableFuture.
fun <T : Any> DeferredValue<T>.asListenableFuture(
    tag: Any? = "Deferred.asListenableFuture"
): ListenableFuture<T> = CallbackToFutureAdapter.getFuture {
    completer ->
    invokeOnCompletion {
        throwable ->
        if(throwable != null) {
            // Cancellation is checked first, so the future is cancelled rather than failed with
            // the exception.
            if(throwable is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(throwable)
            }
        } else {
            completer.set(getCompleted())
        }
    }
    // The lambda's last value, tag, becomes the adapter's debug label for the future.
    tag
}
