package app.partner.site

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /mobile/Partner/HidePartnerSite, sent as "siteId" and "hide" like the link request.
 */
class HidePartnerSitesRequest(
    @SerializedName("siteId")
    private val siteId: Int,
    @SerializedName("hide")
    private val visibility: Boolean,
)
