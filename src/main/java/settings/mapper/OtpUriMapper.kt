/*
 * Converts an OtpUriDto into authenticator state, turning null fields into empty strings.
 */
package settings.mapper

import auth.dto.OtpUriDto
import auth.googleauth.GoogleAuthenticatorStateModel

/**
 * secretKey takes the text in barCode between "secret=" and "&issuer=".
 */
fun OtpUriDto.toOtpSecret(): GoogleAuthenticatorStateModel = GoogleAuthenticatorStateModel(
    barCode = this.barCode.orEmpty(),
    clientName = this.clientName.orEmpty(),
    secretKey = this.barCode.orEmpty().substringBefore("&issuer=").substringAfter("secret=")
)
