package datasource

import listings.models.ListingDetails

interface UpdateSource {
    /**
     * The result is nullable, so callers must handle a missing value.
     */
    suspend fun refresh(forceUpdate: Boolean): ListingDetails?
}
