/*
 * Maps sub-partner report responses to SubPartnerReportItem models. toDetailModel handles one
 * report row and is strict about identity: a null partnerId or siteId, or a null or empty
 * siteName, throws BadDataResponseException. toStatisticsModel maps the totals row and never
 * throws, because every field falls back to a default. In both, counts default to 0, money fields
 * to 0.0 and the date to an empty string.
 */
package reports.mapper

import app.reports.model.SubPartnerReportItem
import com.dordenex.onexservice.exeptions.BadDataResponseException
import response.SubPartnerReportItemResponse
import response.SubPartnerReportTotalResponse

fun SubPartnerReportItemResponse.toDetailModel(): SubPartnerReportItem {
    // siteName passes through takeIf only when non-empty, so null and an empty name both end in
    // the throw, while a name such as "Main" is kept.
    return SubPartnerReportItem(
        partnerId = partnerId ?: throw BadDataResponseException(),
        siteId = siteId ?: throw BadDataResponseException(),
        siteName = siteName.takeIf { !it.isNullOrEmpty() } ?: throw BadDataResponseException(),
        partnerSiteId = partnerSiteId ?: 0,
        subPartnerLevel = subPartnerLevel ?: 0,
        comissionPercent = comissionPercent ?: 0,
        views = views ?: 0,
        clicks = clicks ?: 0,
        directLinks = directLinks ?: 0,
        registrations = registrations ?: 0,
        numberRegDeposites = numberRegDeposites ?: 0,
        depositesSum = depositesSum ?: 0.0,
        profit = profit ?: 0.0,
        comissionCpa = comissionCpa ?: 0.0,
        referalComission = referalComission ?: 0.0,
        registrationDate = registrationDate ?: ""
    )
}

fun SubPartnerReportTotalResponse.toStatisticsModel(): SubPartnerReportItem {
    // A total has no real partner or site, so missing ids default to 0 and the name defaults to an
    // empty string.
    return SubPartnerReportItem(
        partnerId = partnerId ?: 0,
        siteId = siteId ?: 0,
        siteName = siteName ?: "",
        partnerSiteId = partnerSiteId ?: 0,
        subPartnerLevel = subPartnerLevel ?: 0,
        comissionPercent = comissionPercent ?: 0,
        views = views ?: 0,
        clicks = clicks ?: 0,
        directLinks = directLinks ?: 0,
        registrations = registrations ?: 0,
        numberRegDeposites = numberRegDeposites ?: 0,
        depositesSum = depositesSum ?: 0.0,
        profit = profit ?: 0.0,
        comissionCpa = comissionCpa ?: 0.0,
        referalComission = referalComission ?: 0.0,
        registrationDate = registrationDate ?: ""
    )
}
