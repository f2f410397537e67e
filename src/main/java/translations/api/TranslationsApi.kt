/*
 * Retrofit endpoint that fetches translations in one suspend GET, sending repoId, keyPackId, lng
 * and lastUpd as query parameters.
 */
package translations.api

import stats.ApiResult
import translations.TranslationsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TranslationsApi {
    @Headers("Accept: application/vnd.xenvelop+json")
    @GET("translate/v1/mobile/GetTranslationsOfKeys")
    suspend fun getTranslationsOfKeys(
        @Query("repoId") repoId: Int,
        @Query("keyPackId") keyPackId: Int?,
        @Query("lng") language: String,
        @Query("lastUpd") lastUpd: Long,
    ): ApiResult<TranslationsResponse>?
}
