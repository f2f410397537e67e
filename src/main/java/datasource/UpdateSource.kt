package datasource

import listings.models.ListingDetails

interface UpdateSource {
    /**
     * The result is nullable, so callers must handle a missing value.
     */
    suspend fun refresh(forceUpdate: Boolean): ListingDetails?

    /** The same call under the name the report screens use; no listings read as empty. */
    suspend fun fetchListings(forceUpdate: Boolean): ListingDetails = refresh(forceUpdate) ?: ListingDetails.empty()
}
