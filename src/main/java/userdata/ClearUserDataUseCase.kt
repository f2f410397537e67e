package userdata

/**
 * Forgets the signed-in user's session data (tokens and the user kept in memory).
 */
interface ClearUserDataUseCase {
    suspend operator fun invoke()
}
