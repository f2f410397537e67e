/*
 * Retrofit endpoint that fetches partner listings for a given culture, sending the auth token and
 * an api-version header that defaults to 10.0.
 */
package net.talvino

import app.reference.model.CultureInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import stats.ApiResult

interface ListingsApi {
    @GET("/mobile/Data/GetPartnersListings")
    suspend fun getListings(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Query("Culture") culture: String
    ): ApiResult<CultureInfo>
}
