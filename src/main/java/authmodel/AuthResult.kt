package authmodel

/**
 * What a sign-in step gave: an access token (authorized) and a refresh token (the session can be
 * kept behind a quick-pass PIN). Without an access token the server wants the second factor.
 */
data class AuthResult(
    val isAuthorized: Boolean,
    val shouldSetupPinCode: Boolean,
) {
    fun isTwoFactorRequired(): Boolean = !isAuthorized

    fun isQuickPassRequired(): Boolean = shouldSetupPinCode
}
