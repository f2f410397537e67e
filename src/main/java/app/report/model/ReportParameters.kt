/*
 * Gson model for report parameters: a start and an end string, plus a currency id.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

data class ReportParameters(
    @SerializedName("S")
    val start: String? = null,
    @SerializedName("E")
    val end: String? = null,
    @SerializedName("M")
    val currencyId: Int? = null,
)
