package response

import com.google.gson.annotations.SerializedName

/**
 * One sub-partner row of the report. Every field is null when its key is missing.
 */
class SubPartnerReportItemResponse(
    @SerializedName("partnerId") val partnerId: Int?,
    @SerializedName("siteId") val siteId: Int?,
    @SerializedName("siteName") val siteName: String?,
    @SerializedName("partnerSiteId") val partnerSiteId: Int?,
    @SerializedName("subPartnerLevel") val subPartnerLevel: Int?,
    @SerializedName("comissionPercent") val comissionPercent: Int?,
    @SerializedName("views") val views: Int?,
    @SerializedName("clicks") val clicks: Int?,
    @SerializedName("directLinks") val directLinks: Int?,
    @SerializedName("registrations") val registrations: Int?,
    @SerializedName("numberRegDeposites") val numberRegDeposites: Int?,
    @SerializedName("depositesSum") val depositesSum: Double?,
    @SerializedName("profit") val profit: Double?,
    @SerializedName("comissionCpa") val comissionCpa: Double?,
    @SerializedName("referalComission") val referalComission: Double?,
    @SerializedName("registrationDate") val registrationDate: String?,
)
