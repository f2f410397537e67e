/*
 * Loads listings using the caller's forceUpdate flag and returns a copy with a "--" placeholder
 * media type first.
 */
package app.defaults

import datasource.UpdateSource
import javax.inject.Inject
import listings.models.ListingDetails
import listings.models.PromoMediaType

class ListingsWithDefaultMediaType @Inject constructor(
    private val getListingsUseCase: UpdateSource
) {

    suspend fun loadListingsWithDefaultMediaType(forceUpdate: Boolean): ListingDetails {
        val listings: ListingDetails = getListingsUseCase.refresh(forceUpdate)!!
        val mediaTypes: List<PromoMediaType> = listings.mediaTypes
        // For mediaTypes [A, B] the result holds [(-1, "--"), A, B]; the + builds a new list.
        return listings.copy(
            mediaTypes = listOf(PromoMediaType(-1, "--")) + mediaTypes
        )
    }
}
