package reports

import com.dordenex.onexservice.exeptions.BadDataResponseException
import partners.report.dto.PelbeMexEnvelope
import reportmodel.PlayersReportFetchResult

internal fun PelbeMexEnvelope.toReportPageModel(): PlayersReportFetchResult {
    // A missing data block or total throws, but missing items yield an empty list.
    val data = pelbeMexTotalResponse ?: throw BadDataResponseException()
    return PlayersReportFetchResult(
        items = data.pelbeMexItemResponseList?.map { it.toReportItemModel() } ?: emptyList(),
        total = data.total?.toReportItemModelFromRaw() ?: throw BadDataResponseException()
    )
}
