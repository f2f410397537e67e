package app.core.services

/**
 * Interface for fetching a token
 */
interface TokenProvider {
    /**
     * Fetch the current token
     */
    suspend fun fetchToken(): String?
}
