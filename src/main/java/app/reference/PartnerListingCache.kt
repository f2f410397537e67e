package app.reference

import listings.models.ListingDetails

/**
 * Cache for partner listing details with automatic timestamp tracking.
 *
 * The timestamp is automatically updated whenever the model changes.
 */
class PartnerListingCache {
    var partnerListingModel: ListingDetails = ListingDetails.empty()
        set(value) {
            field = value
            updatedAt = System.currentTimeMillis()
        }

    /**
     * Zero means never set, or cleared.
     */
    var updatedAt: Long = 0L
        private set

    fun clear() {
        partnerListingModel = ListingDetails.empty()
        // Must follow the model reset, because that assignment stamps the current time.
        updatedAt = 0L
    }
}
