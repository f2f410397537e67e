/*
 * Loads one page of ten promo banners, maps each one to a media item with its type name and
 * resolution, and merges the results into categoriesState. Error and default items are stripped
 * before merging. An empty outcome shows the empty-message item.
 */
package com.dordenex.marketing.impl.presentation.promo_material

import adapter.DiffItem
import com.dordenex.ui_core.R
import app.promo.banner.DefaultItemDiffCallback
import app.promo.banner.ErrorItemDiffCallback
import app.promo.banner.MaterialEmptyItem
import kotlinx.coroutines.flow.update
import mapping.toMediaItem

internal suspend fun PromoMaterialViewModel.loadMaterials(
    refresh: Boolean,
    currentList: List<DiffItem>
) {
        // A refresh shows placeholders and leaves page unchanged, while any other call moves on to
        // the next page.
        if (refresh) categoriesState.update { placeholders() }
        else page++
        val mediaTypes = updateSource.refresh(fromList = false).mediaTypes
        val result = fetchBannersUseCase.fetchBanners(
            params = mediaParams(currentList = currentList),
            page = page,
            perPage = 10
        ).map { banner ->
            val type = mediaTypes.find { it.id == banner.mediaTypeId }
            banner.toMediaItem(
                categoryTitle = type?.name.orEmpty(),
                resolution = resources.getString(
                    R.string.marketing_promo_materials_resolution,
                    banner.width.toString(),
                    banner.height.toString()
                ),
                format = banner.height.resolution()
            )
        }
        // Only a full page of ten keeps load-more on, so seven results turn it off.
        setLoadMore(hasMore = result.size == 10)
        var newList = categoriesState.value.toMutableList()
        newList.remove(ErrorItemDiffCallback)
        newList.removeAll { it is DefaultItemDiffCallback }
        val isEmptyStateShowing = categoriesState.value
            .filterIsInstance<MaterialEmptyItem>().isNotEmpty()
        // If the empty state is already shown and nothing was fetched, the list stays just the
        // empty item.
        if (isEmptyStateShowing && result.isEmpty()) {
            categoriesState.update {
                listOf(MaterialEmptyItem(emptyMessage))
            }
            return
        }
        if (result.isNotEmpty()) {
            val showError = if (shouldShowError) listOf(ErrorItemDiffCallback)
            else emptyList()
            // When the empty state is showing, the fetched items replace the list instead of being
            // appended to it, which drops the empty item.
            newList = if (isEmptyStateShowing.not()) {
                newList + result + showError
            } else result + showError
            newList = newList.toMutableList()
        }
        // show empty message if there is no any list
        if (newList.isEmpty()) {
            newList = listOf(
                MaterialEmptyItem(emptyMessage)
            ).toMutableList()
        }
        categoriesState.update { newList }
    }
