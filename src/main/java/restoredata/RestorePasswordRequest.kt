package restoredata

import com.google.gson.annotations.SerializedName

/**
 * Body of the password restore request: the account's login and the e-mail it was registered with.
 */
class RestorePasswordRequest(
    @SerializedName("login")
    private val login: String,
    @SerializedName("email")
    private val email: String
)
