/*
 * Request body for querying a link: siteId, merchantId and campaignId are always provided, while
 * subId and page may be null.
 */
package api.links

import com.google.gson.annotations.SerializedName

class LinkQueryRequest(
    @SerializedName("siteId")
    private val siteId: Int,
    @SerializedName("merchantId")
    private val merchantId: Int,
    @SerializedName("campaignId")
    private val campaignId: Int,
    @SerializedName("subId")
    private val subId: String?,
    @SerializedName("page")
    private val page: String?
)
