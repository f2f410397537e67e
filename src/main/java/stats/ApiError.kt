package stats

import com.google.gson.annotations.SerializedName

/**
 * Token payload of the sign-in, two-factor and refresh answers. An empty AccessToken with a
 * MemoryToken means a second factor is required.
 */
class ApiError(
    @SerializedName("AccessToken")
    val accessToken: String?,
    @SerializedName("RefreshToken")
    val refreshToken: String?,
    @SerializedName("MemoryToken")
    val memoryToken: String?,
)
