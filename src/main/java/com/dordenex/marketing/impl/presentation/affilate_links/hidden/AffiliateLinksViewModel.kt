/*
 * Holds the hidden affiliate links list. It loads links requested with hidden = true, maps them to
 * UI models with corner shapes by position, and publishes Loaded, Empty or ErrorState through
 * state. The same load runs once at construction and again on each item of the update stream, and
 * each such item also ends with a finishEvents signal. A router result callback is registered at
 * start and again before each dialog opens; it turns a returned non-empty link into a linkEvents
 * item.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.hidden

import errors.ErrorHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.ChannelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksState
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import navigation.ResultCallback
import navigation.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.marketing.usecase.GetHiddenLinksUseCase
import app.marketing.MarketingSyncer
import app.marketing.UpdatesFlowProvider
import app.marketing.screens.AffiliateLinkDialogScreen
import app.callback.StringResultCallback
import marketing.affiliate.MarketingAffiliateLinkUiModel
import marketing.affiliate.toMarketingAffiliateLinkUiModel

class AffiliateLinksViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val getMarketingAffiliateLinksUseCase: GetHiddenLinksUseCase,
    private val sendUpdateEventUseCase: MarketingSyncer,
    getUpdatedEventStreamUseCase: UpdatesFlowProvider,
) : BaseViewModel() {

    private val _state = MutableStateFlow<AffiliateLinksState>(AffiliateLinksState.StartedState.STARTED)
    val state: Flow<AffiliateLinksState> = _state

    private val _linkEvent = ChannelFactory.create<String>(viewModelScope)
    val linkEvents: Flow<String> = _linkEvent

    /**
     * Starts true and is cleared only by hideLoading, the finally block of the initial load, so
     * later reloads never show the loader.
     */
    private val _loading = MutableStateFlow(true)
    val loading: Flow<Boolean> = _loading
 
    private val _finish = ChannelFactory.create<Unit>(viewModelScope)
    val finishEvents: Flow<Unit> = _finish

    init {
        viewModelScope.launchWithCatch(
            catchBlock = ::handleError,
            finallyBlock = ::hideLoading
        ) {
            loadLinks()
        }
        // Reload the links on every update event, then signal completion
        getUpdatedEventStreamUseCase.getUpdates()
            .onEach {
                // CancellationException is rethrown so that cancelling viewModelScope stops the
                // collector instead of being reported as an error. Any other failure is reported
                // and shown as ErrorState.
                runCatching { loadLinks() }.onFailure {
                    if (it is CancellationException) throw it
                    errorHandler.handle(it)

                    launchSafely {
                        _state.emit(AffiliateLinksState.ErrorState.ERROR)
                    }
                }
                // Finish is signalled after every update event, whether the reload succeeded or
                // failed.
                launchSafely {
                    _finish.emit(Unit)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(this.viewModelScope)
        requestLinkUrl()
    }

    private fun handleError(throwable: Throwable) {
        launchSafely { _state.emit(AffiliateLinksState.ErrorState.ERROR) }
        errorHandler.handle(throwable)
    }

    private fun hideLoading() {
        _loading.value = false
    }

    /**
     * Each item's corner type comes from its position measured against the last index. For three
     * links lastIndex is 2, and positions 0, 1 and 2 are passed. An empty list has lastIndex -1,
     * maps to nothing and emits Empty instead of Loaded.
     */
    private suspend fun loadLinks() {
        val links = getMarketingAffiliateLinksUseCase.getLinks(hidden = true)
        val index = links.lastIndex
        val items = links.mapIndexed { i, link ->
            link.toMarketingAffiliateLinkUiModel(CellCornersType.forPosition(i, index))
        }
        if (items.isEmpty()) {
            _state.emit(AffiliateLinksState.Empty.EMPTY)
            return
        }
        _state.emit(AffiliateLinksState.Loaded(items  ))
    }

    /**
     * A failed result or an empty link is dropped, so no snackbar event is emitted for it.
     */
    private fun onLinkReceived(result: Result<String>) {
        val link = result.getOrElse { "" }
        if (link.isEmpty()) return
        launchSafely {
            _linkEvent.emit(link)
        }
    }

    private fun requestLinkUrl() {
        router.setResultCallback(StringResultCallback(), ResultCallback(::onLinkReceived))
    }

    /**
     * The callback is registered again before navigating, so the dialog's string result comes back
     * to onLinkReceived.
     */
    fun onAffiliateLinkClicked(item: MarketingAffiliateLinkUiModel) {
        requestLinkUrl()
        router.navigateTo(
            AffiliateLinkDialogScreen(
                linkId = item.linkId,
                currency = item.currency,
                link = item.link,
                targetPage = item.targetPage,
                subId = item.subId,
                site = item.site,
                visibility = item.visible,
            )
        )
    }

    /**
     * Only clears the syncer cache; this view model reloads solely when the update stream set up
     * in init emits.
     */
    fun sendUpdateEvent() {
        sendUpdateEventUseCase.clearCache()
    }

   }
