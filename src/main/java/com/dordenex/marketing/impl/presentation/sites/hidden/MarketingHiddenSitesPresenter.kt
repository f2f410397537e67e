/*
 * Presenter for the list of hidden marketing sites. It loads the hidden sites on creation, maps
 * each one to a UI model, and publishes the outcome through sitesState while loadingState tracks
 * the work in progress. Every emission from the update stream triggers a reload, followed by a
 * dismiss event. showHiddenSiteMessage changes a site's visibility, calls clearCache and emits a
 * formatted message. The screen observes all four streams through the getters.
 */
package com.dordenex.marketing.impl.presentation.sites.hidden

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.marketing.impl.presentation.sites.SitesState
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import events.ChannelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.marketing.MarketingSyncer
import app.marketing.SiteListLoader
import app.marketing.SiteVisibilityUpdater
import app.marketing.UpdatesFlowProvider
import navigation.Router
import resources.ResourceManager
import marketing.ui.toMarketingSiteUiModel

class MarketingHiddenSitesPresenter @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val sendUpdatedEventUseCase: MarketingSyncer,
    private val hidePartnerSitesUseCase: SiteVisibilityUpdater,
    private val getMarketingSitesUseCase: SiteListLoader,
    getUpdatedEventStreamUseCase: UpdatesFlowProvider,
) : BaseViewModel() {

    /**
     * Read once at construction and passed to every UI model mapping.
     */
    private val marketingSitesItemPrefixId = resourceManager.getString(R.string.marketing_sites_item_prefix_id)

    /**
     * Stays Started until the first load ends in Empty, Loaded or Error.
     */
    private val sitesState = MutableStateFlow<SitesState>(SitesState.Started)
    private val loadingState = MutableStateFlow(false)

    private val dismissEventChannel = ChannelFactory.createEventFlow<Unit>(viewModelScope)
    private val showAgainMessageChannel = ChannelFactory.createEventFlow<String>(viewModelScope)

    init {
        viewModelScope.launchWithCatch(
            catchBlock = ::onSitesLoadError,
            finallyBlock = ::onLoadingCancelled
        ) {
            // Raised before loading; the finallyBlock resets it to false whether loadSites
            // succeeds or throws.
            loadingState.value = true
            loadSites()
        }
        // Reload the list on every update event, then notify the screen.
        getUpdatedEventStreamUseCase.getUpdates()
            .onEach {
                try {
                    loadSites()
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (throwable: Throwable) {
                    errorHandler.handle(throwable)
                    sitesState.value = SitesState.Error
                }
                // Emitted after every reload attempt, including failed ones, in its own coroutine
                // via launchSafely.
                launchSafely { dismissEventChannel.emit(Unit) }
            }
            .flowOn(DispatcherProvider.background())
            .launchIn(viewModelScope)
    }

    private suspend fun loadSites() {
        val sites = getMarketingSitesUseCase.loadSites(hidden = true)
        val lastIndex = sites.lastIndex
        // Each index is checked against lastIndex to pick the cell's corners. With three sites,
        // lastIndex is 2 and the indices are 0, 1 and 2.
        val models = sites.mapIndexed { index, site ->
            site.toMarketingSiteUiModel(CellCornersType.forPosition(index, lastIndex), marketingSitesItemPrefixId)
        }
        sitesState.value = when {
            // A site list with no entries becomes Empty rather than a Loaded state holding no
            // items.
            models.isEmpty() -> SitesState.Empty
            else -> SitesState.Loaded(list = models)
        }
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    private fun onSitesLoadError(throwable: Throwable) {
        sitesState.value = SitesState.Error
        errorHandler.handle(throwable)
    }

    private fun onLoadingCancelled() {
        loadingState.value = false
    }

    private fun onShowAgainCancelled() {
        loadingState.value = false
    }

    fun showHiddenSiteMessage(siteId: Int, siteName: String, visibility: Boolean) {
        viewModelScope.launchWithCatch(
            catchBlock = ::handleError,
            finallyBlock = ::onShowAgainCancelled
        ) {
            // Reset in onShowAgainCancelled. If updateVisibility throws, clearCache is skipped and
            // no message is emitted.
            loadingState.value = true
            hidePartnerSitesUseCase.updateVisibility(siteId, visibility)
            sendUpdatedEventUseCase.clearCache()
            showAgainMessageChannel.emit(
                resourceManager.getFormattedString(R.string.marketing_sites_show_again, siteName)
            )
        }
    }

    /**
     * Only calls clearCache. It neither reloads the list nor touches sitesState directly.
     */
    fun sendUpdatedEvent() {
        sendUpdatedEventUseCase.clearCache()
    }

    fun getDismissEvents(): Flow<Unit> = dismissEventChannel

    fun getLoading(): Flow<Boolean> = loadingState

    fun getShowAgainMessages(): Flow<String> = showAgainMessageChannel

    fun getSites(): Flow<SitesState> = sitesState
}
