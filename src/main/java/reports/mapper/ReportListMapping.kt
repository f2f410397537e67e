/*
 * Maps a partner report response to SubPartnerReportData.
 */
package reports.mapper

import app.reports.model.SubPartnerReportData
import com.dordenex.onexservice.exeptions.BadDataResponseException
import response.PartnerReportResponse

fun PartnerReportResponse.toReportListModel(): SubPartnerReportData {
    // The report body, its row list and its total must all be present; any null, or any row
    // rejected by toDetailModel, throws BadDataResponseException.
    val subPartnerResponse = report ?: throw BadDataResponseException()
    return SubPartnerReportData(
        subPartnerReport = subPartnerResponse.subPartnerReport
            ?.map { it.toDetailModel() }
            ?: throw BadDataResponseException(),
        total = subPartnerResponse.total?.toStatisticsModel() ?: throw BadDataResponseException(),
    )
}
