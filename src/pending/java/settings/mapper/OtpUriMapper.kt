package settings.mapper

import auth.dto.OtpUriDto
import auth.googleauth.GoogleAuthenticatorStateModel

fun OtpUriDto.toOtpSecret(): GoogleAuthenticatorStateModel = GoogleAuthenticatorStateModel(
    qrCodeBase64 = this.barCode.orEmpty(),
    otpUri = this.clientName.orEmpty(),
    secretKey = this.barCode.orEmpty().substringBefore("&issuer=").substringAfter("secret=")
)
