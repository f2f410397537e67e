/*
 * Gson fills these classes by the keys in @SerializedName. Every property has a default, so Kotlin
 * gives each class a no-argument constructor, and a key that is absent stays null. A key that is
 * null in the JSON also leaves null. Readers must handle null at every level, including the lists
 * and each entry in them.
 */
package app.reference.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in partner's listings for one culture (GET /mobile/Data/GetPartnersListings).
 */
data class CultureInfo(
    @SerializedName("culture") val culture: String? = null,
    @SerializedName("companies") val companies: List<Company>? = null,
    @SerializedName("currencies") val currencies: List<Currency>? = null,
    @SerializedName("countries") val countries: List<Country>? = null,
    @SerializedName("languages") val languages: List<Language>? = null,
    @SerializedName("sites") val sites: List<Site>? = null,
    @SerializedName("mediaTypes") val mediaTypes: List<MediaType>? = null,
    @SerializedName("siteCategories") val siteCategories: List<SiteCategory>? = null,
) {
    /**
     * currencyId and currencySymbol arrive as separate fields, and nothing here links currencyId
     * to an entry of currencies.
     */
    data class Company(
        @SerializedName("companyId") val companyId: Long? = null,
        @SerializedName("company") val company: String? = null,
        @SerializedName("currencyId") val currencyId: Long? = null,
        @SerializedName("mediaId") val mediaId: Long? = null,
        @SerializedName("currencySymbol") val currencySymbol: String? = null,
        @SerializedName("domain") val domain: String? = null,
        @SerializedName("directLink") val directLink: Boolean? = null,
    )

    /**
     * Uses the keys currencyId and currency, not id and name.
     */
    data class Currency(
        @SerializedName("currencyId") val currencyId: Long? = null,
        @SerializedName("currency") val currency: String? = null,
    )

    /**
     * Unlike the other entries in this file, id is a String, not a Long.
     */
    data class Country(
        @SerializedName("id") val id: String? = null,
        @SerializedName("value") val value: String? = null,
    )

    /**
     * Uses the keys languageId and language, not id and name.
     */
    data class Language(
        @SerializedName("languageId") val languageId: Long? = null,
        @SerializedName("language") val language: String? = null,
    )

    /**
     * Same shape as MediaType but a separate type, so the two lists cannot be mixed up by the
     * compiler.
     */
    data class Site(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
    )

    data class MediaType(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
    )

    /**
     * Its text is read from the value key, as in Country, not from name.
     */
    data class SiteCategory(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("value") val value: String? = null,
    )
}
