/*
 * Accepts AccessError values through setValue and exposes them to collectors as a Flow via
 * getState.
 */
package state

import app.flow2.BufferedSharedFlow
import errors.AccessError
import kotlinx.coroutines.flow.Flow

class LatestValueStore {

    private val state = BufferedSharedFlow<AccessError>()

    fun setValue(value: AccessError) {
        state.tryEmit(value)
    }

    fun getState(): Flow<AccessError> = state
}
