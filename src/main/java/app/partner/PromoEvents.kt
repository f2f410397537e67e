/*
 * A singleton signal bus in which emitEvent pushes Unit into a shared flow that getEvents exposes
 * to collectors.
 */
package app.partner

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PromoEvents @Inject constructor() {

    /**
     * With no replay, signals sent while nobody is collecting are lost; DROP_OLDEST keeps tryEmit
     * from failing or suspending.
     */
    private val events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun getEvents(): Flow<Unit> = events

    fun emitEvent() {
        events.tryEmit(Unit)
    }

}
