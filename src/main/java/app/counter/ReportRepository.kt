/*
 * Creates the promotion API service once, at construction, and forwards three suspend calls to it,
 * returning each ApiResult unchanged.
 */
package app.counter

import api.model.ReferenceId
import api.model.SearchResponse
import api.model.StatusResponse
import app.registration.request.RegistrationRequest
import app.auth2.ServiceGenerator
import promotion.api.PromotionApi
import stats.ApiResult

import javax.inject.Inject

class ReportRepository @Inject constructor(
    serviceGenerator: ServiceGenerator
) {

    private val api = serviceGenerator.createService(PromotionApi::class)

    suspend fun fetchAll(): ApiResult<SearchResponse> {
        return api.getSnippets()
    }

    suspend fun fetchByTag(tag: String): ApiResult<ReferenceId> {
        // An empty tag is sent as null, so "" becomes null while "abc" passes through as is.
        return api.getRegistrationData(tag = tag.takeIf { it.isNotEmpty() })
    }

    suspend fun fetchReport(request: RegistrationRequest): ApiResult<StatusResponse> {
        return api.register(request)
    }
}
