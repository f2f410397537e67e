/*
 * Immutable holder of the authenticator's bar code, client name and secret key strings.
 */
package auth.googleauth

data class GoogleAuthenticatorStateModel(
    val barCode: String,
    val clientName: String,
    val secretKey: String,
)
