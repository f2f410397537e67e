package state

import app.flow2.BufferedSharedFlow
import errors.AccessError
import kotlinx.coroutines.flow.f_2

class LatestValueStore {

    private val state = BufferedSharedFlow<AccessError>()

    /**
     * tryEmit never suspends, and its Boolean result is ignored here.
     */
    fun setValue(value: AccessError) {
        state.tryEmit(value)
    }

    fun getState(): f_2<AccessError> = state
}
