/*
 * Retrofit interface whose suspend call posts the refresh token in the Authorization header, with
 * the api-version header defaulting to 10.0.
 */
package api.auth

import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiError
import stats.ApiResult

interface AuthApi {
    @POST("/mobile/Auth/RefreshToken")
    suspend fun refreshToken(
        @Header("Authorization") refreshToken: String,
        @Header("api-version") apiVersion: String = "10.0"
    ): ApiResult<ApiError>
}
