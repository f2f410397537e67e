/*
 * Suspending fetch of a CompanyListingModel, the same type TotalsFetcher returns.
 */
package reports.usecase

import listings.models.CompanyListingModel

interface SummaryFetcher {
    suspend fun fetchSummary(): CompanyListingModel
}
