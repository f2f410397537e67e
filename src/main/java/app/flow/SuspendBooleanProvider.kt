package app.flow

/** Provider interface for suspend boolean results. */
interface SuspendBooleanProvider {
    /**
     * Not an operator, so callers must call invoke() explicitly, and must handle null.
     */
    suspend fun invoke(): Boolean?
}
