/*
 * Holds the Gson models of the partner sites answer and maps one site to SiteConfig. A site
 * without an id throws BadDataResponseException. Other missing fields fall back to 0, empty text
 * or false.
 */
package app.partner.site

import app.marketing.SiteConfig
import com.dordenex.onexservice.exeptions.BadDataResponseException
import com.google.gson.annotations.SerializedName

/**
 * The partner's sites under key "L", with the short wire keys of the other partner lists.
 */
class PartnerSitesResponse {
    @SerializedName("L")
    val sites: List<PartnerSiteItem>? = null
}

class PartnerSiteItem {
    @SerializedName("I")
    val id: Int? = null

    @SerializedName("PI")
    val partnerId: Int? = null

    @SerializedName("S")
    val url: String? = null

    @SerializedName("LI")
    val languageId: Int? = null

    @SerializedName("CI")
    val categoryId: Int? = null

    @SerializedName("V")
    val visible: Boolean? = null
}

/**
 * Unlike the listings mapper, a missing partner, language or category id becomes 0, not -1.
 */
internal fun PartnerSiteItem.toSiteConfig() = SiteConfig(
    siteId = id ?: throw BadDataResponseException(),
    partnerId = partnerId ?: 0,
    url = url ?: "",
    languageId = languageId ?: 0,
    categoryId = categoryId ?: 0,
    visibility = visible ?: false,
)
