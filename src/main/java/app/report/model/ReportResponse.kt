/*
 * Gson model for a report reply. It holds the rows, a status code, an error text, a size value and
 * a parameters object, all nullable.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

data class ReportResponse(
    @SerializedName("D")
    val reportData: List<ReportRow>? = null,
    @SerializedName("S")
    val requestStatus: Int? = null,
    @SerializedName("E")
    val error: String? = null,
    @SerializedName("T")
    val reportSize: Int? = null,
    @SerializedName("P")
    val reportParameters: ReportParameters? = null,
)
