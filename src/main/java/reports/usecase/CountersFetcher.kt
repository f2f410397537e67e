/*
 * Suspending call that produces a CountryListingModel; invoke only from coroutine code.
 */
package reports.usecase

import listings.models.CountryListingModel

interface CountersFetcher {
    suspend fun fetchCounters(): CountryListingModel
}
