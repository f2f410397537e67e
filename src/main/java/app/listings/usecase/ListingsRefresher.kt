/*
 * Exposes ListingStore.refresh as an Action, so invoking an instance calls refresh and returns its
 * result.
 */
package app.listings.usecase

import app.listings.repository.ListingStore
import datasource.Action
import javax.inject.Inject

class ListingsRefresher @Inject constructor(
    private val listingsRepository: ListingStore
) : Action {
    override operator fun invoke() = listingsRepository.refresh()
}
