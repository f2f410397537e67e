package marketing.api.model

import com.google.gson.annotations.SerializedName

/**
 * Body of GeneratePromoReport. A null filter is left out of the JSON (not filtered on).
 */
class GenerateMarketingInstrumentsReportRequest(
    @SerializedName("startPeriod")
    private val startPeriod: String,
    @SerializedName("endPeriod")
    private val endPeriod: String,
    @SerializedName("merchantId")
    private val merchantId: Int,
    @SerializedName("siteId")
    private val siteId: Int?,
    @SerializedName("promoId")
    private val marketingId: String?,
    @SerializedName("mediaTypeId")
    private val mediaTypeId: Int?,
    @SerializedName("subId")
    private val subId: String?,
)
