/*
 * Declares one suspending Retrofit GET that loads the user profile, sending the caller's
 * Authorization header and an api-version header that defaults to 10.0.
 */
package app.account.api

import app.userdata.UserResponse
import retrofit2.http.GET
import retrofit2.http.Header
import stats.ApiResult

interface ProfileApi {

    @GET("/mobile/PartnerAccount/EditAccount")
    suspend fun getUserProfile(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String = "10.0"
    ): ApiResult<UserResponse>
}
