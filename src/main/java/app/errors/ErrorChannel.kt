/*
 * Carries a stream of response errors that code posts to and collectors observe.
 */
package app.errors

import kotlinx.coroutines.flow.Flow

interface ErrorChannel {
    val errors: Flow<ResponseError>
    fun postError(error: ResponseError)
}
