package marketing.api.model

import com.google.gson.annotations.SerializedName

/**
 * Body of PromoReport: the hash of a generated report, sent as its id.
 */
class MarketingInstrumentsReportRequest(
    @SerializedName("id")
    private val hash: String,
)
