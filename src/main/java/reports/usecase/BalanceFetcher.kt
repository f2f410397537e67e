/*
 * Suspend contract whose single call yields a PromoMediaType; it must run in a coroutine.
 */
package reports.usecase

import listings.models.PromoMediaType

interface BalanceFetcher {
    suspend fun fetchBalance(): PromoMediaType
}
