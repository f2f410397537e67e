/*
 * Declares suspend calls to marketing report endpoints. Each call takes an auth token, and
 * generating a report may return null.
 */
package marketing.api

import marketing.model.GenerateMarketingInstrumentsReportParamsModel
import marketing.model.GenerateMarketingInstrumentsReportResultModel
import marketing.model.MarketingInstrumentsReportModel

interface MarketingApi {

    /**
     * Returns the report model for the given hash.
     */
    suspend fun fetchUserInfo(authToken: String, hash: String): MarketingInstrumentsReportModel

    suspend fun generateMarketingInstrumentsReport(authToken: String,generateMarketingInstrumentsReportParamsModel:
GenerateMarketingInstrumentsReportParamsModel): GenerateMarketingInstrumentsReportResultModel?
}
