package payments

import app.history.model.PaymentRequest
import app.history.model.PaymentsHistoryResult
import auth.token.AuthTokenStore
import crypto.rates.TokenRateRepository
import javax.inject.Inject

/**
 * The payment history for the request's currency and period, fetched with the refresh token.
 */
class FetchPaymentHistoryUseCase @Inject constructor(
    private val tokenRepository: AuthTokenStore,
    private val repository: TokenRateRepository
) {
    suspend fun execute(params: PaymentRequest): PaymentsHistoryResult =
        repository.getQuote(tokenRepository.getRefreshToken(), params)
}

/**
 * The sum on hold in the given currency, fetched with the refresh token; no sum reads as 0.
 */
class HoldSumUseCase @Inject constructor(
    private val tokenRepository: AuthTokenStore,
    private val repository: TokenRateRepository
) {
    suspend fun getHoldSum(currencyId: Int): Double =
        repository.getPrice(tokenRepository.getRefreshToken(), currencyId) ?: 0.0
}
