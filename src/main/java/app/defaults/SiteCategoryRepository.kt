/*
 * Resolves the default site category from the listings and rewrites the stored setting when it no
 * longer matches. The stored owner id is looked up among siteCategories. On a miss, the fallback's
 * id is passed to restore before that fallback is returned.
 */
package app.defaults

import app.feature.di.ReportSettingsOwnerProvider
import app.feature.di.ReportSettingsRestorer
import datasource.UpdateSource
import javax.inject.Inject
import listings.models.ListingDetails
import listings.models.SiteCategory
import reports.usecase.ChartFetcher

class SiteCategoryRepository @Inject constructor(
    private val getListingsUseCase: UpdateSource,
    private val getDefaultSiteCategoryIdUseCase: ReportSettingsOwnerProvider,
    private val setDefaultSiteCategoryUseCase: ReportSettingsRestorer
) : ChartFetcher {

    override suspend fun fetchChart(): SiteCategory {
        val listings: ListingDetails = getListingsUseCase.refresh(false)!!
        val defaultCategoryId: Long = getDefaultSiteCategoryIdUseCase.getOwnerId()
        var defaultCategory = listings.siteCategories.firstOrNull { it.id == defaultCategoryId }
        var defaultCategoryUpdated = false
        // An unmatched stored id falls back to the first listed category, or to
        // SiteCategory.empty() when the list is empty.
        if (defaultCategory == null) {
            defaultCategory = listings.siteCategories.firstOrNull() ?: SiteCategory.empty()
            defaultCategoryUpdated = true
        }
        // restore runs only on a miss, e.g. stored id 9 with categories [4, 7] passes 4 and
        // returns category 4; a stored id of 7 writes nothing.
        if (defaultCategoryUpdated) {
            setDefaultSiteCategoryUseCase.restore(defaultCategory.id)
        }
        return defaultCategory
    }
}
