/*
 * Wraps the Retrofit partner payment API. It builds the service once at construction and turns a
 * currency id into the request body.
 */
package app.payment

import app.auth2.ServiceGenerator
import request.dto.CurrencyIdRequest as MerchantRequest
import app.report.model.BalanceSummary as PartnerPaymentResponse
import javax.inject.Inject
import stats.ApiResult

class PartnerPaymentRemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {

    private val api = serviceGenerator.createService(PartnerPaymentApi::class)

    suspend fun getPartnerPayment(token: String, currencyId: Int): ApiResult<PartnerPaymentResponse> {
        // The api-version header keeps its default here.
        return api.getPartnerPayment(token = token, merchantId = MerchantRequest(currencyId))
    }

}
