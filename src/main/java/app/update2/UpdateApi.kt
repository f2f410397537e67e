/*
 * Retrofit download call; @Url makes each request go to the given address.
 */
package app.update2

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface UpdateApi {
    @GET
    suspend fun fetchUpdate(@Url updateUrl: String): ResponseBody
}
