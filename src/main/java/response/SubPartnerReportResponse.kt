package response

import com.google.gson.annotations.SerializedName

/**
 * Answer of GenerateSubPartnerReport: the generation status code, the report's hash and an error
 * text. Every field is null when its key is missing.
 */
class SubPartnerReportResponse(
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("error")
    val error: String?,
)
