/*
 * Declares Retrofit endpoints for promotion snippets and account registration; each is a suspend
 * call that returns an ApiResult-wrapped response and sends an api-version header that defaults to
 * "10.0".
 */
package promotion.api

import app.registration.request.RegistrationRequest
import api.model.ReferenceId
import api.model.SearchResponse
import api.model.StatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import stats.ApiResult

interface PromotionApi {

    @GET("/mobile/Promotion/GetSnippet")
    suspend fun getSnippets(
        @Header("api-version") apiVersion: String = "10.0",
    ): ApiResult<SearchResponse>


    @GET("/mobile/Account/Registration")
    suspend fun getRegistrationData(
        @Header("api-version") apiVersion: String = "10.0",
        @Query("Tag") tag: String? = null,
    ): ApiResult<ReferenceId>

    /**
     * Posts the request body to the same path that the GET above reads registration data from.
     */
    @POST("/mobile/Account/Registration")
    suspend fun register(
        @Body request: RegistrationRequest,
        @Header("api-version") apiVersion: String = "10.0",
    ): ApiResult<StatusResponse>
}
