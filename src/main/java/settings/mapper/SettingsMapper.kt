/*
 * Converts a CodeResponse into the enable-authenticator model, reading a null message, recovery
 * codes or success as empty, empty or false.
 */
package settings.mapper

import auth.dto.CodeResponse
import auth.googleauth.EnableGoogleAuthenticatorModel

fun CodeResponse.toSettings(): EnableGoogleAuthenticatorModel = EnableGoogleAuthenticatorModel(
    message = this.message.orEmpty(),
    recoveryCodes = this.recoveryCodes ?: emptyList(),
    success = this.success ?: false,
)
