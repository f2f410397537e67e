package app.listings.repository

import app.device2.ValueProvider
import app.listings.mapper.toListingDetails
import app.reference.CultureRemoteService
import app.reference.PartnerListingCache
import javax.inject.Inject
import listings.models.ListingDetails

/**
 * The partner listings: loaded once for the current culture and kept in memory until refreshed.
 */
class ListingStore @Inject constructor(
    private val listingsRemoteDataSource: CultureRemoteService,
    private val listingsLocalDataSource: PartnerListingCache,
    private val cultureLocalDataSource: ValueProvider,
) {

    /**
     * Returns the kept listings unless forceUpdate is set or nothing has been loaded yet.
     */
    suspend fun load(token: String, forceUpdate: Boolean): ListingDetails? {
        if (!forceUpdate && listingsLocalDataSource.updatedAt != 0L) {
            return listingsLocalDataSource.partnerListingModel
        }
        val listings = listingsRemoteDataSource
            .getCulture(token = token, culture = cultureLocalDataSource.getValue())
            .data
            .toListingDetails()
        listingsLocalDataSource.partnerListingModel = listings
        return listings
    }

    /**
     * Drops the kept listings, so the next load asks the server again.
     */
    fun refresh() {
        listingsLocalDataSource.clear()
    }
}
