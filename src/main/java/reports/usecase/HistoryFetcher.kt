/*
 * Suspending fetch returning a LanguageListingModel; it needs a coroutine context.
 */
package reports.usecase

import listings.models.LanguageListingModel

interface HistoryFetcher {
    suspend fun fetchHistory(): LanguageListingModel
}
