/*
 * Fetches each of the three reference sets at most once while its cache holds a value. Each later
 * call reads the cached value from LocaleFlagsState.
 */
package app.listings.repository

import app.listings.mapper.mapResponse
import app.reference.LocaleFlagsState
import app.reference.ReferenceDataService
import javax.inject.Inject
import listings.models.CountryFlagModel
import listings.models.GeneralListingsModel
import listings.models.LanguageFlagModel

/**
 * The general listings and the country and language flags; each is loaded once and kept in memory.
 */
class ListingsRepository @Inject constructor(
    private val generalListingsRemoteDataSource: ReferenceDataService,
    private val generalListingsLocalDataSource: LocaleFlagsState,
) {

    /**
     * The cached countries are returned only when non-empty. An empty cache triggers a new request
     * on every call, even one left empty by an earlier empty answer.
     */
    suspend fun getListings(): List<CountryFlagModel> =
        generalListingsLocalDataSource.countries.ifEmpty {
            generalListingsRemoteDataSource.getCountries().data
                .mapNotNull { flag ->
                    val id = flag.countryId ?: return@mapNotNull null
                    // Entries without a countryId are dropped, and a missing path becomes an empty
                    // string.
                    CountryFlagModel(countryId = id, path = flag.path.orEmpty())
                }
                .also { generalListingsLocalDataSource.countries = it }
        }

    /**
     * Languages follow the same pattern: entries without a languageId are dropped, and an empty
     * result is requested again next time.
     */
    suspend fun getCategories(): List<LanguageFlagModel> =
        generalListingsLocalDataSource.languages.ifEmpty {
            generalListingsRemoteDataSource.getLanguages().data
                .mapNotNull { flag ->
                    val id = flag.languageId ?: return@mapNotNull null
                    LanguageFlagModel(languageId = id, path = flag.path.orEmpty())
                }
                .also { generalListingsLocalDataSource.languages = it }
        }

    /**
     * The cache counts as filled when non-null. The mapped answer is stored before it is returned,
     * so a second call skips the network.
     */
    suspend fun getSummary(): GeneralListingsModel =
        generalListingsLocalDataSource.model
            ?: generalListingsRemoteDataSource.getCurrentRegion().data.mapResponse()
                .also { generalListingsLocalDataSource.model = it }
}
