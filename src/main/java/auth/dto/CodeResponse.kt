package auth.dto

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to an authenticator code: whether it was accepted, its message and the
 * recovery codes.
 */
class CodeResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("recoveryCodes")
    val recoveryCodes: List<String>?,
    @SerializedName("success")
    val success: Boolean?,
)
