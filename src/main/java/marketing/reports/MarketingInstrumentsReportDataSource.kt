/*
 * Wraps the two report endpoints of MarketingInstrumentsReportService in suspend methods that take
 * an auth token and a request body, pass them straight through and return the ApiResult unchanged.
 */
package marketing.reports

import app.auth2.ServiceGenerator
import javax.inject.Inject
import marketing.api.model.GenerateMarketingInstrumentsReportRequest
import marketing.api.model.GenerateMarketingInstrumentsReportResponse
import marketing.api.model.MarketingInstrumentsReportRequest
import marketing.api.model.MarketingInstrumentsReportResponse
import stats.ApiResult

class MarketingInstrumentsReportDataSource
@Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    // Created once when the data source is constructed, so both calls share one service instance.
    private val service = serviceGenerator.createService(MarketingInstrumentsReportService::class)

    // The request is passed by name because apiVersion sits between token and request, which
    // leaves apiVersion at its default.
    suspend fun generateMarketingInstrumentsReport(
        authToken: String,
        generateMarketingInstrumentsReportRequest: GenerateMarketingInstrumentsReportRequest
    ): ApiResult<GenerateMarketingInstrumentsReportResponse> =
        service.generatePromoReport(authToken, request = generateMarketingInstrumentsReportRequest)

    suspend fun getMarketingInstrumentsReport(
        authToken: String,
        marketingInstrumentsReportRequest: MarketingInstrumentsReportRequest
    ): ApiResult<MarketingInstrumentsReportResponse> =
        service.getPromoReport(authToken, request = marketingInstrumentsReportRequest)
}
