/*
 * Turns the PromoReport answer into the domain report model. map checks the report block, then
 * passes each row and the total row through the same mapItem, so rows and total share one shape
 * and one set of defaults. A failed check stops the whole mapping with an exception rather than
 * returning a partly filled model.
 */
package marketing.mapper

import com.dordenex.onexservice.exeptions.BadDataResponseException
import marketing.api.model.MarketingInstrumentsReportItemResponse
import marketing.api.model.MarketingInstrumentsReportResponse
import marketing.model.MarketingInstrumentsReportModel
import marketing.model.MarketingInstrumentsReportTotalItemModel

object MarketingInstrumentsReportResponseMapper {
    /**
     * A missing report, row list or total throws BadDataResponseException; missing numbers in a row
     * read as 0 and missing texts as empty.
     */
    fun map(response: MarketingInstrumentsReportResponse): MarketingInstrumentsReportModel {
        // This is checked before any rows, so a response with no D block fails here.
        val report = response.report ?: throw BadDataResponseException()
        // Arguments run in order, so a missing row list throws before the total is read; an empty
        // row list passes and stays empty.
        return MarketingInstrumentsReportModel(
            items = report.items?.map(::mapItem) ?: throw BadDataResponseException(),
            total = report.total?.let(::mapItem) ?: throw BadDataResponseException(),
        )
    }

    /**
     * Each null field falls back on its own, so a row holding only SI=5 becomes siteId 5 with
     * every other number 0 and every text empty.
     */
    private fun mapItem(item: MarketingInstrumentsReportItemResponse) = MarketingInstrumentsReportTotalItemModel(
        mediaId = item.mediaId ?: 0,
        subId = item.subId.orEmpty(),
        siteId = item.siteId ?: 0,
        siteName = item.siteName.orEmpty(),
        mediaName = item.mediaName.orEmpty(),
        mediaType = item.mediaType.orEmpty(),
        views = item.views ?: 0,
        clicks = item.clicks ?: 0,
        directLinks = item.directLinks ?: 0,
        viewsClicks = item.viewsClicks ?: 0.0,
        registrations = item.registrations ?: 0,
        registrationsWithDeposits = item.registrationsWithDeposits ?: 0,
        accountsWithDeposits = item.accountsWithDeposits ?: 0,
        depositsAmount = item.depositsAmount ?: 0.0,
        averageProfitPerPlayer = item.averageProfitPerPlayer ?: 0.0,
        bonusAmount = item.bonusAmount ?: 0.0,
        profit = item.profit ?: 0.0,
        registrationsClicksRatio = item.registrationsClicksRatio ?: 0.0,
        cpa = item.cpa ?: 0.0,
        commission = item.commission ?: 0.0,
        commissionTotal = item.commissionTotal ?: 0.0,
        registrationsWithDepositsRatio = item.registrationsWithDepositsRatio ?: 0.0,
        newUsers = item.newUsers ?: 0,
        uniqueTask = item.uniqueTask ?: 0,
    )
}
