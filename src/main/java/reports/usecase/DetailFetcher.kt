/*
 * Suspending fetch whose result is a CurrencyListingModel; call it from a coroutine.
 */
package reports.usecase

import listings.models.CurrencyListingModel

interface DetailFetcher {
    suspend fun fetchDetails(): CurrencyListingModel
}
