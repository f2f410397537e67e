/*
 * Request body for the players report, serialized by Gson.
 */
package partners.report.dto

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from the property names: currencyId goes out as merchantId and marketingId as
 * promoId. endHold defaults to false when a caller omits it, and under default Gson settings null
 * fields are left out of the JSON.
 */
class PlayersReportRequest(
    @SerializedName("startPeriod") private val startPeriod: String,
    @SerializedName("endPeriod") private val endPeriod: String,
    @SerializedName("merchantId") private val currencyId: Int,
    @SerializedName("playerId") private val playerId: Int?,
    @SerializedName("campaignId") private val campaignId: Int?,
    @SerializedName("promoId") private val marketingId: String?,
    @SerializedName("country") private val country: String?,
    @SerializedName("withoutDeps") private val withoutDeps: Boolean,
    @SerializedName("onlyNew") private val onlyNew: Int?,
    @SerializedName("siteId") private val siteId: Int?,
    @SerializedName("endHold") private val endHold: Boolean = false,
    @SerializedName("subId") private val subId: String?
)
