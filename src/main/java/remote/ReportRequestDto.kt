package remote

import com.google.gson.annotations.SerializedName

/**
 * The summary report's request body. A null siteId or marketingId is left out of the body.
 */
class ReportRequestDto(
    @SerializedName("startPeriod")
    val startPeriod: String,
    @SerializedName("endPeriod")
    val endPeriod: String,
    @SerializedName("merchantId")
    val currencyId: Int,
    @SerializedName("siteId")
    val siteId: Int?,
    @SerializedName("promoId")
    val marketingId: String?,
)
