package user.domain

/**
 * Ends the session: clears the tokens and the user kept in memory.
 */
interface ListingsRepository {
    suspend fun logout()
}
