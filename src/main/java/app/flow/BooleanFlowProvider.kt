package app.flow

import kotlinx.coroutines.flow.Flow

/** Provider interface for boolean flows. */
interface BooleanFlowProvider {
    /**
     * Declared as operator, so callers can write provider() to get the flow.
     */
    operator fun invoke(): Flow<Boolean>
}
