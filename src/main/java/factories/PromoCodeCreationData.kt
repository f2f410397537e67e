package factories

/**
 * The default site, currency and company the create-promo-code form starts with, and whether each
 * one exists.
 */
data class PromoCodeCreationData(
    val site: Listing,
    val currency: Listing,
    val company: CompanyListing,
    val availableSite: Boolean,
    val availableCurrency: Boolean,
    val availableCompany: Boolean,
) {
    data class Listing(val id: Long, val name: String)

    data class CompanyListing(val id: Long, val name: String, val currencyId: Long)
}
