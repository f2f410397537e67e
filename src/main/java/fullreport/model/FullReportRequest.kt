/*
 * Request body Gson serialises for a full report: a period range, a merchant id and optional site
 * and promo ids, with marketingId sent as promoId.
 */
package fullreport.model

import com.google.gson.annotations.SerializedName

class FullReportRequest(
    @SerializedName("startPeriod")
    private val startPeriod: String,
    @SerializedName("endPeriod")
    private val endPeriod: String,
    @SerializedName("merchantId")
    private val merchantId: Int,
    @SerializedName("siteId")
    private val siteId: Int?,
    @SerializedName("promoId")
    private val marketingId: String?
)
