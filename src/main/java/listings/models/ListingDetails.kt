package listings.models

/**
 * The signed-in partner's listings for one culture: companies, currencies, countries, languages,
 * sites, promo material types and site categories.
 */
data class ListingDetails(
    val culture: String,
    val companies: List<CompanyListingModel>,
    val currencies: List<CurrencyListingModel>,
    val countries: List<CountryListingModel>,
    val languages: List<LanguageListingModel>,
    val sites: List<MediaInfo>,
    val mediaTypes: List<PromoMediaType>,
    val siteCategories: List<SiteCategory>,
) {
    companion object {
        fun empty(): ListingDetails =
            ListingDetails(
                culture = "",
                companies = emptyList(),
                currencies = emptyList(),
                countries = emptyList(),
                languages = emptyList(),
                sites = emptyList(),
                mediaTypes = emptyList(),
                siteCategories = emptyList()
            )
    }
}
