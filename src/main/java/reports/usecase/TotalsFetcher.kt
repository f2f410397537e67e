/*
 * Suspending call returning CompanyListingModel, which matches SummaryFetcher's result type.
 */
package reports.usecase

import listings.models.CompanyListingModel

interface TotalsFetcher {
    suspend fun fetchTotals(): CompanyListingModel
}
