package api.links

import com.google.gson.annotations.SerializedName

class LinkResponse {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("siteId")
    val siteId: Int? = null

    @SerializedName("merchantId")
    val merchantId: Int? = null

    @SerializedName("campaignId")
    val campaignId: Int? = null

    @SerializedName("subId")
    val subId: String? = null

    @SerializedName("page")
    val page: String? = null

    @SerializedName("link")
    val link: String? = null

    /**
     * Token may be absent, and mapping then substitutes an empty string.
     */
    @SerializedName("token")
    val token: String? = null

    @SerializedName("isPhpKod")
    val isPhpKod: Boolean? = null

    @SerializedName("siteName")
    val siteName: String? = null

    @SerializedName("merchantName")
    val merchantName: String? = null
}
