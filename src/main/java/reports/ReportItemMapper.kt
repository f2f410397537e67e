/*
 * Converts player-report rows and the report total into the same ReportItemModel shape. Row
 * mapping is strict: a null siteId, siteName or playerId throws BadDataResponseException, while
 * every other field falls back to zero, false or an empty string. Total mapping never throws;
 * those three fields default to 0 or an empty string too.
 */
package reports

import com.dordenex.onexservice.exeptions.BadDataResponseException
import partners.report.dto.PlayersReportItem
import partners.report.dto.PlayersReportTotal
import reportmodel.ReportItemModel

/**
 * Applied to each row by toReportPageModel, so one bad row fails the whole page.
 */
internal fun PlayersReportItem.toReportItemModel() = ReportItemModel(
    siteId = siteId ?: throw BadDataResponseException(),
    siteName = siteName ?: throw BadDataResponseException(),
    subId = subId ?: "",
    playerId = playerId ?: throw BadDataResponseException(),
    country = country ?: "",
    depositAmount = depositAmount ?: 0.0,
    bonusAmount = bonusAmount ?: 0.0,
    betsAmount = betsAmount ?: 0.0,
    companyProfit = companyProfit ?: 0.0,
    registrationDate = registrationDate ?: "",
    cpa = cpa ?: 0.0,
    commissionRs = commissionRs ?: 0.0,
    commissionAmount = commissionAmount ?: 0.0,
    mediaId = mediaId ?: 0,
    holdTime = holdTime ?: "",
    blocked = blocked ?: false,
    clickId = clickId ?: "",
    uniqueTask = uniqueTask ?: 0,
    dateTask = dateTask ?: ""
)

/**
 * Applied once to the page total; identity fields become 0 or "" instead of failing.
 */
internal fun PlayersReportTotal.toReportItemModelFromRaw() = ReportItemModel(
    siteId = siteId ?: 0,
    siteName = siteName ?: "",
    subId = subId ?: "",
    playerId = playerId ?: 0,
    country = country ?: "",
    depositAmount = depositAmount ?: 0.0,
    bonusAmount = bonusAmount ?: 0.0,
    betsAmount = betsAmount ?: 0.0,
    companyProfit = companyProfit ?: 0.0,
    registrationDate = registrationDate ?: "",
    cpa = cpa ?: 0.0,
    commissionRs = commissionRs ?: 0.0,
    commissionAmount = commissionAmount ?: 0.0,
    mediaId = mediaId ?: 0,
    holdTime = holdTime ?: "",
    blocked = blocked ?: false,
    clickId = clickId ?: "",
    uniqueTask = uniqueTask ?: 0,
    dateTask = dateTask ?: ""
)
