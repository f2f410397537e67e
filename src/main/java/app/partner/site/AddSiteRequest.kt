package app.partner.site

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /mobile/Partner/AddSite: the site address, its category id (sent as type) and the
 * id of the site's language.
 */
class AddSiteRequest(
    @SerializedName("siteUrl")
    private val siteUrl: String,
    @SerializedName("type")
    private val type: Int,
    @SerializedName("websiteLanguage")
    private val websiteLanguage: Int,
)
