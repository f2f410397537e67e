/*
 * Adapts ListingsRepository to ItemListSource, so fetchItems suspends on repository.getListings
 * and returns its CountryFlagModel list unchanged.
 */
package app.listings.usecase

import app.listings.repository.ListingsRepository
import listings.models.CountryFlagModel
import datasource.ItemListSource
import javax.inject.Inject

class ListingsFetcher @Inject constructor(
    private val repository: ListingsRepository
) : ItemListSource {
    override suspend fun fetchItems(): List<CountryFlagModel> = repository.getListings()
}
