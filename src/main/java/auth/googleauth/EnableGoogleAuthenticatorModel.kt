/*
 * Immutable result of enabling the authenticator, holding a success flag, a message and recovery
 * codes.
 */
package auth.googleauth

data class EnableGoogleAuthenticatorModel(
    val success: Boolean,
    val message: String,
    val recoveryCodes: List<String>,
)
