package selection

import listings.models.CompanyListingModel
import listings.models.CurrencyListingModel
import listings.models.MediaInfo

/**
 * The default site, currency and company a form starts with, and whether each one exists.
 */
data class ListingSelection(
    val currency: CurrencyListingModel,
    val site: MediaInfo,
    val company: CompanyListingModel,
    val isSiteSelected: Boolean,
    val isCompanySelected: Boolean,
    val isCurrencySelected: Boolean,
)
