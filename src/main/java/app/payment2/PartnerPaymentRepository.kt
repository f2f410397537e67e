/*
 * Suspending contract for fetching a partner payment model by token and currency id.
 */
package app.payment2

import app.paymentsummary.PartnerPaymentModel

interface PartnerPaymentRepository {

    suspend fun fetchRate(
        token: String,
        currencyId: Int
    ): PartnerPaymentModel

}
