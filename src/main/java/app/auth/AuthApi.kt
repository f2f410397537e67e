/*
 * Retrofit declarations for two token calls: a credential login and a code exchange that also
 * sends an Authorization header, both typed as ApiResult of ApiError.
 */
package app.auth

import auth.models.LoginRequest
import auth.models2.CodeRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiError
import stats.ApiResult

interface AuthApi {

    @POST("/mobile/Auth/Token")
    suspend fun makeLogin(
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: LoginRequest
    ): ApiResult<ApiError>

    @POST("/mobile/Auth/TwoFactorAuthToken")
    suspend fun twoFactorAuth(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: CodeRequest
    ): ApiResult<ApiError>

}
