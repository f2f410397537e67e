/*
 * Loads the site categories once at construction, keeps the full list in allItems, and publishes
 * the shown, possibly filtered, list in categoriesState. onSearchChanged derives the shown list
 * from allItems. selectSiteCategory marks the choice in both lists, sends it to the router under
 * SiteCategoryListingRequest, and signals the picker to close. An empty result, a search with no
 * match, or a failed load shows a list holding only PickerItemComparator.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category

import adapter.DiffItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.picker.PickerItemComparator
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.UpdateSource
import errors.ErrorHandler
import keys.SiteCategoryListingRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import listings.models.SiteCategory
import navigation.Router
import sitecategory.ui.SiteCategoryUiModel

/**
 * The site categories with the current one checked, filtered by the search text; a choice goes
 * back under SiteCategoryListingRequest and closes the picker.
 */
class SiteCategoryViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
    private val siteCategoryId: Long,
    private val getListingsUseCase: UpdateSource,
    private val router: Router,
) : BaseViewModel() {

    /**
     * The unfiltered rows every search starts from. It stays empty until loading ends, so a search
     * before then matches nothing.
     */
    private var allItems: List<SiteCategoryUiModel> = emptyList()
    private val categoriesState = MutableStateFlow<List<DiffItem>>(emptyList())
    private val loadingState = MutableStateFlow(false)
    private val dismissState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            loadingState.value = true
            try {
                val categories = getListingsUseCase.refresh(false)?.siteCategories.orEmpty()
                allItems = categories.mapIndexed { index, category ->
                    SiteCategoryUiModel(
                        siteCategoryId = category.id,
                        siteCategory = category.value,
                        selected = category.id == siteCategoryId,
                        isBottom = index == categories.lastIndex,
                    )
                }
                // This assignment shows the full list and does not apply any search text typed
                // while loading.
                categoriesState.value = allItems.ifEmpty { listOf(PickerItemComparator) }
            } catch (e: Exception) {
                categoriesState.value = listOf(PickerItemComparator)
                errorHandler.handle(e)
            } finally {
                loadingState.value = false
            }
        }
    }

    fun categories(): Flow<List<DiffItem>> = categoriesState

    fun dismissEvents(): Flow<Unit> = dismissState

    fun isLoading(): Flow<Boolean> = loadingState

    fun onSearchChanged(query: String) {
        categoriesState.value = if (query.isEmpty()) {
            // An empty query restores allItems as built, with their original isBottom flags.
            allItems.ifEmpty { listOf(PickerItemComparator) }
        } else {
            // Matching is a case-insensitive substring test, and isBottom is recomputed for the
            // matches. From Bank, Card and Cash, the query "ca" keeps Card and Cash, and Cash, now
            // at lastIndex 1, gets isBottom.
            allItems.filter { it.siteCategory.contains(query, ignoreCase = true) }
                .let { found -> found.mapIndexed { index, item -> item.copy(isBottom = index == found.lastIndex) } }
                .ifEmpty { listOf(PickerItemComparator) }
        }
    }

    fun selectSiteCategory(categoryId: Long, siteCategory: String) {
        // allItems is updated too, so the check survives clearing the search. The shown list may
        // hold PickerItemComparator, hence the type check on the next step.
        allItems = allItems.map { it.copy(selected = it.siteCategoryId == categoryId) }
        categoriesState.value = categoriesState.value.map {
            if (it is SiteCategoryUiModel) it.copy(selected = it.siteCategoryId == categoryId) else it
        }
        router.sendResult(SiteCategoryListingRequest(), Result.success(SiteCategory(categoryId, siteCategory)))
        viewModelScope.launch { dismissState.emit(Unit) }
    }
}
