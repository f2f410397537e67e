/*
 * Repository that fetches a partner payment through the remote data source and maps the result
 * into a PartnerPaymentModel.
 */
package app.payment

import app.chart.mapper.toChartPoint
import app.payment2.PartnerPaymentRepository
import app.paymentsummary.PartnerPaymentModel
import javax.inject.Inject

class PartnerPaymentRepositoryImpl @Inject constructor(
    private val partnerPaymentRemoteDataSource: PartnerPaymentRemoteDataSource
) : PartnerPaymentRepository {

    override suspend fun fetchRate(
        token: String,
        currencyId: Int
    ): PartnerPaymentModel {
        val response = partnerPaymentRemoteDataSource.getPartnerPayment(token, currencyId)
        // Only the response's data is mapped; nothing else on the ApiResult is read.
        return response.data.toChartPoint()
    }
}
