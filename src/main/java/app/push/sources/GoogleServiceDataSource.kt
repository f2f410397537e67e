/*
 * Turns the messaging library's asynchronous token task into a suspend call that resumes with the
 * token or rethrows the task's failure.
 */
package app.push.sources

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The device's push token from Google's messaging service.
 */
class GoogleServiceDataSource @Inject constructor() {

    /**
     * A null token resumes as an empty string; no cancellation handler is registered, so
     * cancelling does not stop the task.
     */
    suspend fun getToken(): String = suspendCancellableCoroutine { continuation ->
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> continuation.resume(token.orEmpty()) }
            .addOnFailureListener { error -> continuation.resumeWithException(error) }
    }
}
