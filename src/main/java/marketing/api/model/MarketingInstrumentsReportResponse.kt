package marketing.api.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of PromoReport: the row count and the report (one row per marketing instrument plus the
 * total row).
 */
class MarketingInstrumentsReportResponse(
    @SerializedName("T")
    val count: Int?,
    @SerializedName("D")
    val report: MarketingInstrumentsReportDataResponse?,
)

class MarketingInstrumentsReportDataResponse(
    @SerializedName("PR")
    val items: List<MarketingInstrumentsReportItemResponse>?,
    @SerializedName("ITOGO")
    val total: MarketingInstrumentsReportItemResponse?,
)

/**
 * One row of the report (the total row has the same keys). Every field is null when its key is
 * missing.
 */
class MarketingInstrumentsReportItemResponse(
    @SerializedName("MDI") val mediaId: Int?,
    @SerializedName("SUI") val subId: String?,
    @SerializedName("SI") val siteId: Int?,
    @SerializedName("NS") val siteName: String?,
    @SerializedName("PC") val mediaName: String?,
    @SerializedName("MT") val mediaType: String?,
    @SerializedName("V") val views: Int?,
    @SerializedName("C") val clicks: Int?,
    @SerializedName("DL") val directLinks: Int?,
    @SerializedName("CTR") val viewsClicks: Double?,
    @SerializedName("R") val registrations: Int?,
    @SerializedName("HD") val registrationsWithDeposits: Int?,
    @SerializedName("AWD") val accountsWithDeposits: Int?,
    @SerializedName("SD") val depositsAmount: Double?,
    @SerializedName("APBP") val averageProfitPerPlayer: Double?,
    @SerializedName("B") val bonusAmount: Double?,
    @SerializedName("P") val profit: Double?,
    @SerializedName("RCR") val registrationsClicksRatio: Double?,
    @SerializedName("CPA") val cpa: Double?,
    @SerializedName("CS") val commission: Double?,
    @SerializedName("IC") val commissionTotal: Double?,
    @SerializedName("RDR") val registrationsWithDepositsRatio: Double?,
    @SerializedName("NAD") val newUsers: Int?,
    @SerializedName("UAI") val uniqueTask: Int?,
)
