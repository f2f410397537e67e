/*
 * Fetches update metadata through an injected API service and downloads files through a client
 * built per call from a cache size and base URL.
 */
package app.update2

import app.auth2.ServiceGenerator
import app.network.ApiClientFactory
import okhttp3.ResponseBody
import javax.inject.Inject

class UpdateRepository @Inject constructor(serviceGenerator: ServiceGenerator) {

    private val api: UpdateApi = serviceGenerator.createService(UpdateApi::class)

    suspend fun fetchUpdate(updateUrl: String): ResponseBody {
        return api.fetchUpdate(updateUrl)
    }

    /**
     * Each call creates a new API client from cacheSize and baseUrl.
     */
    suspend fun downloadFile(fileUrl: String, cacheSize: Long, baseUrl: String): ResponseBody {
        return ApiClientFactory().createApi(cacheSize, baseUrl).downloadFile(fileUrl)
    }
}
