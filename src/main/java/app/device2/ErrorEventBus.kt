/*
 * Relays response errors to collectors of getErrors; emitError hands each error to a buffered
 * shared flow without suspending.
 */
package app.device2

import app.errors.ResponseError
import app.flow2.BufferedSharedFlow
import kotlinx.coroutines.flow.Flow

class ErrorEventBus {

    private val errors = BufferedSharedFlow<ResponseError>()

    fun getErrors(): Flow<ResponseError> = errors

    fun emitError(error: ResponseError) {
        errors.tryEmit(error)
    }
}
