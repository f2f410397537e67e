/*
 * Turns domain-level calls into report requests. Each method builds or maps a request, awaits the
 * data source, reads the data of the returned ApiResult and maps it into a domain model through a
 * mapper object. No state is kept between calls beyond the injected data source.
 */
package marketing.reports

import javax.inject.Inject
import marketing.api.MarketingApi
import marketing.api.model.MarketingInstrumentsReportRequest
import marketing.mapper.GenerateMarketingInstrumentsReportParamsMapper
import marketing.mapper.GenerateMarketingInstrumentsReportResponseMapper
import marketing.mapper.MarketingInstrumentsReportResponseMapper
import marketing.model.GenerateMarketingInstrumentsReportParamsModel
import marketing.model.GenerateMarketingInstrumentsReportResultModel
import marketing.model.MarketingInstrumentsReportModel

class MarketingInstrumentsReportRepository @Inject constructor(
    private val dataSource: MarketingInstrumentsReportDataSource
) : MarketingApi {

    /**
     * Despite its name, this fetches the marketing instruments report, sending a request that
     * carries only the given hash.
     */
    override suspend fun fetchUserInfo(authToken: String, hash: String): MarketingInstrumentsReportModel =
        dataSource.getMarketingInstrumentsReport(
            authToken = authToken,
            marketingInstrumentsReportRequest = MarketingInstrumentsReportRequest(hash = hash)
        ).data.let(MarketingInstrumentsReportResponseMapper::map)

    /**
     * Unlike fetchUserInfo, this maps in both directions: the params model becomes the API
     * request, and the response data becomes the result model.
     */
    override suspend fun generateMarketingInstrumentsReport(
        authToken: String,
        generateMarketingInstrumentsReportParamsModel: GenerateMarketingInstrumentsReportParamsModel
    ): GenerateMarketingInstrumentsReportResultModel =
        dataSource.generateMarketingInstrumentsReport(
            authToken = authToken,
            generateMarketingInstrumentsReportRequest = GenerateMarketingInstrumentsReportParamsMapper
                .map(generateMarketingInstrumentsReportParamsModel),
        ).data.let(GenerateMarketingInstrumentsReportResponseMapper::map)
}
