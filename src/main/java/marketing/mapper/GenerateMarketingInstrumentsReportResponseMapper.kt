package marketing.mapper

import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus
import marketing.api.model.GenerateMarketingInstrumentsReportResponse
import marketing.model.GenerateMarketingInstrumentsReportResultModel

object GenerateMarketingInstrumentsReportResponseMapper {
    /**
     * A missing state reads as ERROR; a missing hash or error as an empty string.
     */
    fun map(response: GenerateMarketingInstrumentsReportResponse): GenerateMarketingInstrumentsReportResultModel =
        GenerateMarketingInstrumentsReportResultModel(
            status = ReportGenerationStatus.fromId(response.state ?: ReportGenerationStatus.ERROR.id),
            hash = response.hash.orEmpty(),
            error = response.error.orEmpty(),
        )
}
