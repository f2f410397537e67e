/*
 * A thin pass-through to PartnerApi; each method forwards its arguments unchanged to the Retrofit
 * service.
 */
package app.payments

import api.payments.AffiliateBalanceResponse
import api.payments.PaymentsRequest
import api.payments.PaymentsResponse
import app.auth2.ServiceGenerator
import javax.inject.Inject
import stats.ApiResult

class RemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    /**
     * The service is created once per instance, at construction, by serviceGenerator.
     */
    private val api = serviceGenerator.createService(PartnerApi::class)

    suspend fun getHoldSummary(token: String, currencyId: Int): ApiResult<AffiliateBalanceResponse> = api.getHoldSummary(token, currencyId)

    suspend fun getPaymentsHistory(token: String, requestParams: PaymentsRequest): ApiResult<PaymentsResponse> =
        api.getPaymentsHistory(token, requestParams)
}
