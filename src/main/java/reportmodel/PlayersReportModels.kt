package reportmodel

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

/**
 * What the players report is generated for: the period bounds in the API's date form and the
 * filters. Ids are -1 and texts empty when a filter is not set; depositsMode is 1 or 0.
 */
data class GeneratePlayersReportParams(
    val startDate: String,
    val endDate: String,
    val bySiteMode: Int,
    val depositsMode: Int,
    val companyId: Int,
    val subId: String,
    val country: String,
    val currencyId: Int,
    val marketingId: String,
    val profitMode: Boolean,
    val playerId: Int,
)

/** The generation state of a players report; reportId is the hash it is fetched by once ready. */
data class GeneratePlayersReportResult(
    val status: ReportGenerationStatus,
    val reportId: String,
    val error: String,
)

/** One player's row of the players report; the totals row has the same fields. */
data class ReportItemModel(
    val siteId: Int,
    val siteName: String,
    val subId: String,
    val playerId: Int,
    val country: String,
    val depositAmount: Double,
    val bonusAmount: Double,
    val betsAmount: Double,
    val companyProfit: Double,
    val registrationDate: String,
    val cpa: Double,
    val commissionRs: Double,
    val commissionAmount: Double,
    val mediaId: Int,
    val holdTime: String,
    val blocked: Boolean,
    val clickId: String,
    val uniqueTask: Int,
    val dateTask: String,
)

/** A ready players report: its per-player rows and their totals. */
data class PlayersReportFetchResult(
    val items: List<ReportItemModel>,
    val total: ReportItemModel,
)
