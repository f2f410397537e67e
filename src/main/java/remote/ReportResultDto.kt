package remote

import com.google.gson.annotations.SerializedName

/**
 * The summary report's answer: its generation state (0 in progress, 1 ready, 2 error), the
 * statistics once ready, and an error text. Any key may be missing.
 */
class ReportResultDto(
    @SerializedName("S")
    val status: Int?,
    @SerializedName("D")
    val data: SummaryDto?,
    @SerializedName("E")
    val error: String?,
)
