/*
 * Declares suspending lookups: a nullable token price for a currency id, and a payment-history
 * quote for a token and request.
 */
package crypto.rates

import app.history.model.PaymentRequest
import app.history.model.PaymentsHistoryResult

interface TokenRateRepository {

    suspend fun getPrice(token: String, currencyId: Int): Double?

    suspend fun getQuote(token: String, params: PaymentRequest): PaymentsHistoryResult
}
