package marketing.mapper

import marketing.api.model.GenerateMarketingInstrumentsReportRequest
import marketing.model.GenerateMarketingInstrumentsReportParamsModel

object GenerateMarketingInstrumentsReportParamsMapper {
    /**
     * -1 ids and empty texts are sent as null, so the server does not filter on them.
     */
    fun map(params: GenerateMarketingInstrumentsReportParamsModel): GenerateMarketingInstrumentsReportRequest =
        GenerateMarketingInstrumentsReportRequest(
            startPeriod = params.startPeriod,
            endPeriod = params.endPeriod,
            merchantId = params.currencyId,
            siteId = params.siteId.takeIf { it != -1 },
            marketingId = params.marketingId.ifEmpty { null },
            mediaTypeId = params.mediaTypeId.takeIf { it != -1 },
            subId = params.subId.ifEmpty { null },
        )
}
