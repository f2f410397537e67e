package reports

import com.dordenex.onexservice.exeptions.BadDataResponseException
import partners.report.dto.PelbeMexEnvelope
import reportmodel.PlayersReportFetchResult

internal fun PelbeMexEnvelope.toReportPageModel(): PlayersReportFetchResult {
    // A missing data block or total throws, but missing items yield an empty list.
    val data = pelbeMexData ?: throw BadDataResponseException()
    return PlayersReportFetchResult(
        items = data.items?.map { it.toReportItemModel() } ?: emptyList(),
        total = data.total?.toReportItemModelFromRaw() ?: throw BadDataResponseException()
    )
}
