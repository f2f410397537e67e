package profile.password.data

import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiError
import stats.ApiResult

/**
 * The partner account's password change. It is authorised by the refresh token and answers with a
 * new token pair (the old tokens end with the old password).
 */
interface ProfileApi {
    @POST("/mobile/PartnerAccount/ChangePassword")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: ChangePasswordRequest,
    ): ApiResult<ApiError>
}

class ChangePasswordRequest(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("confirmPassword")
    val confirmPassword: String,
)
