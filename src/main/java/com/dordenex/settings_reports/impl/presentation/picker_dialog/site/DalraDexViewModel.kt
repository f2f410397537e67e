/*
 * Loads site listings for a picker dialog as soon as it is created and turns them into rows,
 * marking the currently chosen site and flagging the last row. It exposes the rows, a loading flag
 * and a dismiss event as flows. needDefaultAllItem decides whether the listings come from the
 * default-promo-site scenario or from a plain refresh. An empty result or a load failure leaves a
 * single PickerItemComparator row. On selection, the flags update at once; the listings are then
 * fetched again to read that site's selected value, a MediaInfo result is posted for
 * GalleryPickRequest, and dismiss is emitted.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site

import requests.GalleryPickRequest
import errors.ErrorHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.defaults.ListingsWithDefaultPromoSite
import app.picker.PickerItemComparator
import events.ChannelFactory
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.UpdateSource
import navigation.Router
import diff.DiffItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import listings.models.MediaInfo
import site.selection.SiteSelectionParams
import site.selection.SiteUiModel
import site.selection.toSiteUiModel

class DalraDexViewModel @AssistedInject constructor(
    @Assisted
    savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val siteParamsModel: SiteSelectionParams,
    private val getListingsUseCase: UpdateSource,
    private val getSiteListingsWithAllItemScenario: ListingsWithDefaultPromoSite,
) : BaseViewModel() {

    private val sites = MutableStateFlow<List<DiffItem>>(listOf())
    private val dismissEvent = ChannelFactory.eventFlow<Unit>(viewModelScope)
    private val loading = MutableStateFlow(false)
    val loadingState get() = loading as Flow<Boolean>

    /**
     * The body sets loading to true, and hideLoading, passed as the finally block, clears it.
     * onLoadError handles failures.
     */
    init {
        viewModelScope.launchWithCatch(
            catchBlock = ::onLoadError,
            finallyBlock = ::hideLoading,
        ) {
            loading.value = true
            // update is inline, so the suspending fetch can run inside it; its result replaces the
            // whole list.
            sites.update {
                fetchSites()
            }
        }
    }

    /**
     * Replaces the rows with the single placeholder item before reporting, so the dialog still has
     * something to render.
     */
    private fun onLoadError(throwable: Throwable) {
        sites.update {
            listOf(PickerItemComparator)
        }
        errorHandler.handle(throwable)
    }

    private fun hideLoading() {
        loading.value = false
    }

    fun observeDismiss() = dismissEvent as Flow<Unit>
    fun observeSites() = sites as Flow<List<DiffItem>>

    private suspend fun fetchSites(): List<DiffItem> {
        val listings = if (siteParamsModel.needDefaultAllItem) {
            getSiteListingsWithAllItemScenario.loadListingsWithDefaultPromoSite(false).sites
        } else {
            // The !! throws on a null refresh result, so during init this ends in onLoadError.
            getListingsUseCase.refresh(false)!!.sites
        }
        // Gives the same single-item list as the error path.
        if (listings.isEmpty()) {
            return listOf(PickerItemComparator)
        }
        // Example: with three listings lastIndex is 2, so only the third row gets isBottom = true.
        // A row is selected when its id equals siteParamsModel.siteId.
        val lastItemIndex = listings.lastIndex
        return listings.mapIndexed { index, listing ->
            listing.toSiteUiModel(
                selected = listing.id == siteParamsModel.siteId,
                isBottom = index == lastItemIndex
            )
        }
    }

    private fun onSelectError(error: Throwable) {
        errorHandler.handle(error)
    }

    /**
     * Rows that are not SiteUiModel, such as the placeholder, pass through unchanged. The flags
     * change synchronously, before any network work.
     */
    fun selectSite(siteId: Long, site: String) {
        sites.update { items ->
            items.map { listItem ->
                if (listItem is SiteUiModel) {
                    listItem.copy(selected = listItem.siteId == siteId)
                } else {
                    listItem
                }
            }
        }
        // Refreshes again only to look up this site's selected flag, which falls back to false
        // when the id is not found. If this fails, onSelectError reports it and neither the result
        // nor the dismiss is sent.
        viewModelScope.launchWithCatch(catchBlock = ::onSelectError) {
            val galleryResult =
                getListingsUseCase.refresh(false)!!.sites.find { listings -> listings.id == siteId }
            router.setResult(
                GalleryPickRequest(), Result.success(
                    MediaInfo(
                        galleryResult?.selected ?: false,
                        siteId,
                        site
                    )
                )
            )
            launchSafely { dismissEvent.emit(Unit) }
        }
    }
}
