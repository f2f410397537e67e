package auth.dto

import com.google.gson.annotations.SerializedName

/**
 * The authenticator setup the server offers: the otpauth URI (with the secret) and the account name.
 */
class OtpUriDto(
    @SerializedName("barCode")
    val barCode: String?,
    @SerializedName("clientName")
    val clientName: String?,
)
