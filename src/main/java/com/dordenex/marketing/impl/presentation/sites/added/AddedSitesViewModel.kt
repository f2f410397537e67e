/*
 * Drives a screen of marketing sites: it loads them once on creation and again on each update
 * event, maps them to UI models by position, and exposes the list state, a loading flag, one-off
 * messages and a refresh signal as flows. Hiding a site sets its visibility, clears the syncer's
 * cache and then posts a message. Both the first load and a hide set the loading flag inside their
 * block and clear it in their completion callback.
 */
package com.dordenex.marketing.impl.presentation.sites.added

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.ChannelFactory
import com.dordenex.marketing.impl.presentation.sites.SitesState
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import resources.ResourceManager
import errors.ErrorHandler
import app.marketing.MarketingSyncer
import app.marketing.SiteListLoader
import app.marketing.SiteVisibilityUpdater
import app.marketing.UpdatesFlowProvider
import navigation.Router
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import marketing.ui.toMarketingSiteUiModel

class AddedSitesViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val getMarketingSitesUseCase: SiteListLoader,
    private val sendUpdateEventUseCase: MarketingSyncer,
    private val hidePartnerSitesUseCase: SiteVisibilityUpdater,
    getUpdatedEventStreamUseCase: UpdatesFlowProvider,
) : BaseViewModel() {
    /**
     * Resolved once at construction and passed to every item mapping.
     */
    private val siteIdPrefix: String = resourceManager.getString(R.string.marketing_sites_item_prefix_id)

    /**
     * Holds Started until the first load writes Empty, Loaded or Error.
     */
    private val sitesStateFlow: MutableStateFlow<SitesState> = MutableStateFlow(SitesState.Started)
    private val loadingStateFlow = MutableStateFlow(false)
    val loadingFlow: Flow<Boolean> = loadingStateFlow

    private val messageEvents = ChannelFactory.create<String>(viewModelScope)
    val messagesFlow: Flow<String> = messageEvents
    val sitesFlow: Flow<SitesState> = sitesStateFlow

    private val sendEvents = ChannelFactory.create<Unit>(viewModelScope)
    val sendEventsFlow: Flow<Unit> = sendEvents

    init {
        viewModelScope.launchWithCatch(
            ::onLoadError,
            ::onLoadCompleted
        ) {
            loadingStateFlow.value = true
            loadSites()
        }
        // Reloads the list on every update event, then notifies observers.
        getUpdatedEventStreamUseCase.getUpdates()
            .onEach { _ ->
                runCatching { loadSites() }.onFailure { thr ->
                    if (thr is CancellationException) throw thr
                    // A failed reload is reported and turns the state into Error, but the loading
                    // flag is left alone; cancellation is rethrown so it stops the collector
                    // rather than being swallowed.
                    errorHandler.handle(thr)
                    sitesStateFlow.value = SitesState.Error
                }
                // Runs even after a failed reload, so observers get a signal on every update
                // event.
                launchSafely {
                    sendEvents.emit(Unit)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private suspend fun loadSites() {
        sitesStateFlow.value = getMarketingSitesUseCase.loadSites(false).let { marketingSiteList ->
            val lastPosition = marketingSiteList.lastIndex
            val items = marketingSiteList.mapIndexed { index, marketingSite ->
                marketingSite.toMarketingSiteUiModel(
                    cornersType = CellCornersType.forPosition(index, lastPosition),
                    siteIdPrefix = siteIdPrefix
                )
            }

            // An empty list maps to Empty rather than to Loaded with no items.
            if (items.isEmpty()) SitesState.Empty else SitesState.Loaded(items)
        }
    }

    private fun onLoadError(throwable: Throwable) {
        sitesStateFlow.value = SitesState.Error
        errorHandler.handle(throwable)
    }

    private fun onLoadCompleted() {
        loadingStateFlow.value = false
    }

    /**
     * A hide failure is only reported; the list state stays as it was.
     */
    private fun onHideError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    private fun onHideCompleted() {
        loadingStateFlow.value = false
    }

    fun hideSite(siteId: Int, siteName: String, isChecked: Boolean) {
        viewModelScope.launchWithCatch(
            ::onHideError,
            ::onHideCompleted
        ) {
            loadingStateFlow.value = true
            // Steps run in order, so if the update throws, the cache is not cleared and no message
            // is sent.
            hidePartnerSitesUseCase.updateVisibility(siteId, isChecked)
            sendUpdateEventUseCase.clearCache()
            messageEvents.emit(resourceManager.getString(R.string.marketing_sites_hide, siteName))
        }
    }

    /**
     * Only clears the cache; it does not reload the list itself.
     */
    fun sendUpdateEvent() {
        sendUpdateEventUseCase.clearCache()
    }

}
