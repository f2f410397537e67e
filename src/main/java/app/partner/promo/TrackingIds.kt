/*
 * Gson-serializable set of three ids, where currencyId is written under the JSON key merchantId.
 */
package app.partner.promo

import com.google.gson.annotations.SerializedName

class TrackingIds(
    @SerializedName("siteId")
    private val siteId: Int,
    @SerializedName("merchantId")
    private val currencyId: Int,
    @SerializedName("campaignId")
    private val campaignId: Int
)
