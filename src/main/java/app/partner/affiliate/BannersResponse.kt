/*
 * Gson root for a banners reply: key "M" holds the banner items, key "T" a count.
 */
package app.partner.affiliate

import com.google.gson.annotations.SerializedName

/**
 * Root class for banners responses
 */
class BannersResponse {
    @SerializedName("M")
    var bannersResponse: MutableList<BannerItemResponse>? = null
        private set

    @SerializedName("T")
    private var countBanners: Int? = null
}
