package app.reference

import app.auth2.ServiceGenerator
import app.reference.model.CultureInfo
import javax.inject.Inject
import net.talvino.ListingsApi
import stats.ApiResult

/**
 * Remote data source for culture-related API endpoints.
 *
 * @see CultureInfo for the returned data model
 */
class CultureRemoteService @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    /**
     * API service created via ServiceGenerator.
     */
    private val service: ListingsApi = serviceGenerator.createService(ListingsApi::class)

    suspend fun getCulture(token: String, culture: String): ApiResult<CultureInfo> {
        // Named arguments keep token and culture from being swapped, since both are strings.
        return service.getListings(authToken = token, culture = culture)
    }
}
