/*
 * Carries a user name, password and device number, named for Gson as userName, password and
 * deviceNumber.
 */
package auth.models

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("userName")
    private val username: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("deviceNumber")
    private val deviceNum: String
)
