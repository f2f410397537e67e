/*
 * Adapts ListingsRepository to GroupListSource: each fetchGroups call suspends on
 * repository.getCategories and returns its list unchanged.
 */
package app.listings.usecase

import app.listings.repository.ListingsRepository
import listings.models.LanguageFlagModel
import datasource.GroupListSource
import javax.inject.Inject

class CategoriesFetcher @Inject constructor(
    private val repository: ListingsRepository
) : GroupListSource {
    override suspend fun fetchGroups(): List<LanguageFlagModel> = repository.getCategories()
}
