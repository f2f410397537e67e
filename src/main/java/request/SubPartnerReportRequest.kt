package request

import com.google.gson.annotations.SerializedName

/**
 * Body of GenerateSubPartnerReport. A null partnerSiteId is left out of the JSON (no site filter).
 */
class SubPartnerReportRequest(
    @SerializedName("currencyId")
    private val currencyId: Int,
    @SerializedName("partnerSiteId")
    private val partnerSiteId: Int?,
    @SerializedName("startPeriod")
    private val startPeriod: String,
    @SerializedName("endPeriod")
    private val endPeriod: String,
    @SerializedName("registrationDate")
    private val registrationDate: String,
)
