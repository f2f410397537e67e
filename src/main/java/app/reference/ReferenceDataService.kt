/*
 * Remote source for reference data. Countries, the current region and languages are each fetched
 * through one ReferenceDataApi service created at construction.
 */
package app.reference

import app.auth2.ServiceGenerator
import app.reference.model.CountryFlag
import app.reference.model.CurrentRegion
import app.reference.model.LanguageFlag
import javax.inject.Inject
import net.talvino.ReferenceDataApi
import stats.ApiResult

class ReferenceDataService @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    private val service: ReferenceDataApi = serviceGenerator.createService(ReferenceDataApi::class)


    /**
     * No token is passed to any of these calls.
     */
    suspend fun getCountries(): ApiResult<List<CountryFlag>> = service.getCountryFlags()

    /**
     * The current region comes from the general listings endpoint.
     */
    suspend fun getCurrentRegion(): ApiResult<CurrentRegion> = service.getGeneralListings()

    suspend fun getLanguages(): ApiResult<List<LanguageFlag>> = service.getLanguageFlags()


}
