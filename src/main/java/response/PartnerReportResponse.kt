package response

import com.google.gson.annotations.SerializedName

/**
 * Answer of SubPartnerReport (the report fetched by its hash).
 */
class PartnerReportResponse(
    @SerializedName("report")
    val report: SubPartnerReportListResponse?,
)

/**
 * The sub-partner rows and their total.
 */
class SubPartnerReportListResponse(
    @SerializedName("subPartnerReport")
    val subPartnerReport: List<SubPartnerReportItemResponse>?,
    @SerializedName("total")
    val total: SubPartnerReportTotalResponse?,
)
