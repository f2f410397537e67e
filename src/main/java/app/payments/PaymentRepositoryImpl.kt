/*
 * Implements TokenRateRepository on top of RemoteDataSource, mapping domain requests to DTOs and
 * mapping response data back to domain models.
 */
package app.payments

import app.history.mapper.mapToDomain
import app.history.mapper.mapToDto
import app.history.model.PaymentRequest
import app.history.model.PaymentsHistoryResult
import crypto.rates.TokenRateRepository
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : TokenRateRepository {

    override suspend fun getPrice(token: String, currencyId: Int): Double {
        val holdSummaryDto = remoteDataSource.getHoldSummary(token, currencyId)
        // A missing holdSum yields 0.0 rather than null.
        return holdSummaryDto.data.holdSum ?: 0.0
    }

    /**
     * The token is passed through unchanged as the Authorization header value.
     */
    override suspend fun getQuote(token: String, params: PaymentRequest): PaymentsHistoryResult {

        val requestParams = params.mapToDto()

        val paymentsDto = remoteDataSource.getPaymentsHistory(token, requestParams)

        return paymentsDto.data.mapToDomain()
    }
}
