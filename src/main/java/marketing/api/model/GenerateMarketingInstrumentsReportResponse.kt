package marketing.api.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of GeneratePromoReport: the state (0 in progress, 1 ready, 2 error), the report's hash and
 * an error text. Every field is null when its key is missing.
 */
class GenerateMarketingInstrumentsReportResponse(
    @SerializedName("S")
    val state: Int?,
    @SerializedName("H")
    val hash: String?,
    @SerializedName("E")
    val error: String?,
)
