/*
 * Gson model for one report row. Counts are Int and money values are Double, every field defaults
 * to null, and the currency appears both as text and as an id.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

data class ReportRow(
    @SerializedName("CS")
    val commission: Double? = null,
    @SerializedName("CPA")
    val cpa: Double? = null,
    @SerializedName("V")
    val impressions: Int? = null,
    @SerializedName("CL")
    val clicks: Int? = null,
    @SerializedName("R")
    val registrations: Int? = null,
    @SerializedName("DL")
    val directLinks: Int? = null,
    @SerializedName("NAD")
    val newDepositors: Int? = null,
    @SerializedName("IC")
    val commissionAmount: Double? = null,
    @SerializedName("P")
    val profit: Double? = null,
    @SerializedName("NV")
    val currency: String? = null,
    @SerializedName("MI")
    val currencyId: Int? = null,
)
