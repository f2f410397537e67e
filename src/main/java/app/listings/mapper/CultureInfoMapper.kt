/*
 * Converts the nullable partner listings response into a ListingDetails in which nothing is null.
 * Each list is mapped element by element, keeping the server's order and duplicates. No element is
 * dropped, so an entry with every field missing still appears, filled with defaults. Every site
 * starts unselected.
 */
package app.listings.mapper

import app.reference.model.CultureInfo
import listings.models.CompanyListingModel
import listings.models.CountryListingModel
import listings.models.CurrencyListingModel
import listings.models.LanguageListingModel
import listings.models.ListingDetails
import listings.models.MediaInfo
import listings.models.PromoMediaType
import listings.models.SiteCategory

/**
 * Maps the partner listings response; a missing list becomes empty and a missing field 0, -1 or "".
 */
fun CultureInfo.toListingDetails(): ListingDetails =
    ListingDetails(
        culture = culture.orEmpty(),
        companies = companies.orEmpty().map {
            // A missing id becomes -1 and a missing directLink becomes false, so a company with no
            // data still yields a row. A lookup by companyId or currencyId then meets -1, not
            // null.
            CompanyListingModel(
                companyId = it.companyId ?: -1,
                company = it.company.orEmpty(),
                currencyId = it.currencyId ?: -1,
                mediaId = it.mediaId ?: -1,
                currencySymbol = it.currencySymbol.orEmpty(),
                domain = it.domain.orEmpty(),
                directLink = it.directLink ?: false
            )
        },
        currencies = currencies.orEmpty().map { CurrencyListingModel(it.currencyId ?: -1, it.currency.orEmpty()) },
        countries = countries.orEmpty().map { CountryListingModel(it.id.orEmpty(), it.value.orEmpty()) },
        languages = languages.orEmpty().map { LanguageListingModel(it.languageId ?: -1, it.language.orEmpty()) },
        sites = sites.orEmpty().map { MediaInfo(selected = false, id = it.id ?: -1, name = it.name.orEmpty()) },
        mediaTypes = mediaTypes.orEmpty().map { PromoMediaType(it.id ?: -1, it.name.orEmpty()) },
        siteCategories = siteCategories.orEmpty().map { SiteCategory(it.id ?: -1, it.value.orEmpty()) },
    )
