/*
 * Adapts ListingsRepository to ItemSource: fetchItem suspends on repository.getSummary and returns
 * its GeneralListingsModel unchanged.
 */
package app.listings.usecase

import app.listings.repository.ListingsRepository
import listings.models.GeneralListingsModel
import datasource.ItemSource
import javax.inject.Inject

class SummaryFetcher @Inject constructor(
    private val repository: ListingsRepository
) : ItemSource {
    override suspend fun fetchItem(): GeneralListingsModel = repository.getSummary()
}
