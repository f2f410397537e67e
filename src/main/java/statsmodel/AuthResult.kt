package statsmodel

/**
 * Tokens of a sign-in: access and refresh token, and the short-lived memory token that the
 * two-factor step sends.
 */
data class AuthResult(
    val accessToken: String,
    val refreshToken: String,
    val memoryToken: String,
)
