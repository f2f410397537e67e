/*
 * Unwraps a players-report envelope into its rows plus a total.
 */
package reports

import com.dordenex.onexservice.exeptions.BadDataResponseException
import partners.report.dto.PlayersReportEnvelope
import reportmodel.PlayersReportFetchResult

internal fun PlayersReportEnvelope.toReportPageModel(): PlayersReportFetchResult {
    // A missing body or total throws; a missing row list gives an empty item list.
    val data = playersReportTotalResponse ?: throw BadDataResponseException()
    return PlayersReportFetchResult(
        items = data.playersReportItemResponseList?.map { it.toReportItemModel() } ?: emptyList(),
        total = data.total?.toReportItemModelFromRaw() ?: throw BadDataResponseException()
    )
}
