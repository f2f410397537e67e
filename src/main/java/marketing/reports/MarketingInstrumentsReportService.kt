/*
 * Declares the Retrofit interface for the two report calls. Each call is a POST that carries the
 * token in the Authorization header, an api-version header and the request object as its body.
 */
package marketing.reports

import marketing.api.model.GenerateMarketingInstrumentsReportRequest
import marketing.api.model.GenerateMarketingInstrumentsReportResponse
import marketing.api.model.MarketingInstrumentsReportRequest
import marketing.api.model.MarketingInstrumentsReportResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

interface MarketingInstrumentsReportService {

    /**
     * Callers that omit apiVersion send "10.0"; both data source methods rely on this default.
     */
    @POST("/mobile/BraroFen/PromoReport")
    suspend fun getPromoReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: MarketingInstrumentsReportRequest,
    ): ApiResult<MarketingInstrumentsReportResponse>

    @POST("/mobile/BraroFen/GeneratePromoReport")
    suspend fun generatePromoReport(
        @Header("Authorization") token: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: GenerateMarketingInstrumentsReportRequest,
    ): ApiResult<GenerateMarketingInstrumentsReportResponse>

}
