/*
 * Loads a converted payment rate for a currency by fetching the stored refresh token and passing
 * it to the partner payment repository.
 */
package app.payment2

import auth.token.AuthTokenStore
import javax.inject.Inject

class PartnerPaymentRateLoader @Inject constructor(
    private val tokenRepository: AuthTokenStore,
    private val partnerPaymentRepository: PartnerPaymentRepository
) {
    suspend fun getConvertedRate(
        currencyId: Int,
    ): Double {
        val token = tokenRepository.getRefreshToken()
        val result = partnerPaymentRepository.fetchRate(token, currencyId)
        // Only totalSum of the fetched model is returned; other fields are dropped.
        return result.totalSum
    }
}
