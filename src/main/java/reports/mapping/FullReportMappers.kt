/*
 * Converts the full report between domain models and network types. The request mapper turns
 * filter params into a request body. The status mapper turns a generation-state answer into a
 * FullReportResponse. The page mapper turns a ready report into site rows plus totals. All three
 * are stateless objects, and each replaces absent values with fixed defaults so that no mapped
 * field is left null.
 */
package reports.mapping

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import fullreport.model.FullReportPageResponse
import fullreport.model.FullReportRequest
import fullreport.model.FullReportSiteResponse
import fullreport.model.ReportStatusResponse
import reports.models.FullReportParams
import reports.models.FullReportResponse
import reports.models.FullReportSiteModel
import reports.models.ReportDataModel

/**
 * A siteId of -1 and an empty marketingId are sent as null (left out of the body).
 */
object FullReportRequestMapper {
    /**
     * params.id becomes merchantId. For example, siteId 12 with marketingId "" yields siteId 12
     * and marketingId null.
     */
    fun map(params: FullReportParams) = FullReportRequest(
        startPeriod = params.startPeriod,
        endPeriod = params.endPeriod,
        merchantId = params.id,
        siteId = params.siteId.takeIf { it != -1 },
        marketingId = params.marketingId.takeIf { it.isNotEmpty() },
    )
}

/** A missing state reads as ERROR. */
object ReportStatusMapper {
    /**
     * A missing hash or error becomes an empty string, so callers test for emptiness rather than
     * null.
     */
    fun map(response: ReportStatusResponse) = FullReportResponse(
        status = ReportGenerationStatus.fromId(response.getState() ?: ReportGenerationStatus.ERROR.id),
        hash = response.getHash() ?: "",
        error = response.getError() ?: "",
    )
}

/** Missing rows give an empty list, missing numbers 0. */
object FullReportPageMapper {
    fun map(response: FullReportPageResponse): ReportDataModel {
        // A null report gives an empty site list and totals mapped from a default-constructed
        // FullReportSiteResponse.
        val report = response.getFullReportWithTotalResponse()
        return ReportDataModel(
            sites = report?.getFullReportSiteResponseList().orEmpty().map(::site),
            totals = site(report?.getTotal() ?: FullReportSiteResponse()),
        )
    }

    /**
     * siteId is widened to Long, and a null siteId maps to 0, which cannot be told apart from a
     * real id of 0.
     */
    private fun site(row: FullReportSiteResponse) = FullReportSiteModel(
        siteId = row.getSiteId()?.toLong() ?: 0L,
        siteTitle = row.getSiteName() ?: "",
        registrations = row.getRegistrations() ?: 0,
        bonusSum = row.getBonuses() ?: 0.0,
        companyProfit = row.getCompanyProfit() ?: 0.0,
        commissionSum = row.getCommissionAmount() ?: 0.0,
        commissionRs = row.getCommissionRs() ?: 0.0,
        commissionCpa = row.getCommissionCpa() ?: 0.0,
    )
}
