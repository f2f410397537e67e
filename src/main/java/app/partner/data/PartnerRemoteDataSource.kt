/*
 * Thin wrapper that builds PartnerApi once through ServiceGenerator and forwards each call. It
 * passes only the token and body, so the default api-version header is always used.
 */
package app.partner.data

import app.auth2.ServiceGenerator
import request.dto.CurrencyIdRequest
import request.dto.PeriodRequest
import javax.inject.Inject

class PartnerRemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {
    /**
     * The API instance is created once per data source, when the object is constructed.
     */
    private val api = serviceGenerator.createService(PartnerApi::class)

    suspend fun getPartnerPayment(
        dataRequest: CurrencyIdRequest,
        token: String
    ) = api.getPartnerPayment(
        authToken = token,
        request = dataRequest
    )

    suspend fun getPartnerQuickReport(
        request: PeriodRequest,
        token: String
    ) = api.getPartnerQuickReport(
        authToken = token,
        request = request
    )
}
