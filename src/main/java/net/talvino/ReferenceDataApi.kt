/*
 * Retrofit endpoints for reference data: lists of country flags and language flags, plus the
 * general listings, each wrapped in ApiResult.
 */
package net.talvino

import app.reference.model.CountryFlag
import app.reference.model.CurrentRegion
import app.reference.model.LanguageFlag
import retrofit2.http.GET
import retrofit2.http.Headers
import stats.ApiResult

interface ReferenceDataApi {
    /**
     * Unlike ListingsApi, the version is fixed at 12.0 by a static header, so callers cannot
     * override it per call.
     */
    @Headers("api-version: 12.0")
    @GET("/mobile/Data/GetCountryFlags")
    suspend fun getCountryFlags(): ApiResult<List<CountryFlag>>

    @Headers("api-version: 12.0")
    @GET("/mobile/Data/GetLanguageFlags")
    suspend fun getLanguageFlags(): ApiResult<List<LanguageFlag>>

    @Headers("api-version: 12.0")
    @GET("/mobile/Data/GetGeneralListings")
    suspend fun getGeneralListings(): ApiResult<CurrentRegion>
}
