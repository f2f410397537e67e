package di.providers

import app.auth.dto.CodeRequest
import app.auth.dto.CodeResponse
import auth.dto.OtpUriDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

/**
 * The partner API calls of the authenticator settings: the setup to show, enabling with a code and
 * disabling with a code.
 */
interface SettingsRemoteDataSource {

    @GET("/mobile/Authenticator/GetSetup")
    suspend fun getStatus(
        @Header("Authorization") authToken: String,
    ): ApiResult<OtpUriDto>

    @POST("/mobile/Authenticator/Enable")
    suspend fun sendCode(
        @Header("Authorization") authToken: String,
        @Body request: CodeResponse,
    ): ApiResult<auth.dto.CodeResponse>

    @POST("/mobile/Authenticator/Disable")
    suspend fun confirmCode(
        @Header("Authorization") authToken: String,
        @Body request: CodeRequest,
    ): ApiResult<Any?>
}
