package app.partner.affiliate

import com.google.gson.annotations.SerializedName

/**
 * Request entity that pairs a site with a media.
 */
class SiteMediaIds(
    @SerializedName("siteId") private val siteId: Int,
    @SerializedName("mediaId") private val mediaId: Int
)
