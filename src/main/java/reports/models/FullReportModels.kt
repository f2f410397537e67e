package reports.models

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus

/**
 * What the full report is generated for: the period bounds in the API's date form, the currency
 * (merchant) id, the site id (-1 for all sites) and the marketing id ("" for none).
 */
data class FullReportParams(
    val startPeriod: String,
    val endPeriod: String,
    val id: Int,
    val siteId: Int,
    val marketingId: String,
)

/**
 * The generation state of a full report; hash names the report once it is ready.
 */
data class FullReportResponse(
    val status: ReportGenerationStatus,
    val hash: String,
    val error: String,
)

/** One site's row of the full report; the totals row has the same fields. */
data class FullReportSiteModel(
    val siteId: Long,
    val siteTitle: String,
    val registrations: Int,
    val bonusSum: Double,
    val companyProfit: Double,
    val commissionSum: Double,
    val commissionRs: Double,
    val commissionCpa: Double,
)

/** A ready full report: its per-site rows and their totals. */
data class ReportDataModel(
    val sites: List<FullReportSiteModel>,
    val totals: FullReportSiteModel,
)
