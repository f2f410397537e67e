package errors

/**
 * Sealed, so a when over its cases needs no else branch.
 */
sealed interface AccessError {
    /** Пользователь не аутентифицирован */
    data object Unauthorized : AccessError
}
