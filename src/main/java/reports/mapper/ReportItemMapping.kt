/*
 * Converts ReportParams into the SubPartnerReportRequest DTO.
 */
package reports.mapper

import app.reports.model.ReportParams
import request.SubPartnerReportRequest

fun ReportParams.toDto(): SubPartnerReportRequest {
    val currencyModel = this.currencyId
    // -1 is the marker for no partner site and becomes null; any other id, such as 42, passes
    // through unchanged.
    val partnerSiteId = if(this.partnerSiteId == -1) null else this.partnerSiteId
    val startPeriod = this.startPeriod
    val endPeriod = this.endPeriod
    val registrationDate = this.registrationDate
    return SubPartnerReportRequest(
        currencyId = currencyModel,
        partnerSiteId = partnerSiteId,
        startPeriod = startPeriod,
        endPeriod = endPeriod,
        registrationDate = registrationDate,
    )
}
