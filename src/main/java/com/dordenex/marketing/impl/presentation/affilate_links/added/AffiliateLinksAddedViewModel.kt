/*
 * Keeps the added-links list. The state starts as STARTED, becomes Loaded with rows or Empty after
 * a load, and becomes ErrorState on failure. A first load runs at creation and clears loading when
 * done. Every item of the update stream reloads and then emits refreshEvents, whatever the
 * outcome. Links that a dialog returns through the router come out on linkEvents; openLink
 * registers that callback again before opening the dialog, and sendUpdateEvent clears the
 * marketing cache.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.added

import app.marketing.usecase.GetHiddenLinksUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinksState
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import events.ChannelFactory
import events.EventFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import navigation.ResultCallback
import navigation.Router
import app.callback.StringResultCallback
import app.marketing.screens.AffiliateLinkDialogScreen
import marketing.affiliate.MarketingAffiliateLinkUiModel
import marketing.affiliate.toMarketingAffiliateLinkUiModel
import app.marketing.MarketingSyncer
import app.marketing.UpdatesFlowProvider

class AffiliateLinksAddedViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val getMarketingAffiliateLinksUseCase: GetHiddenLinksUseCase,
    private val sendUpdateEventUsecase: MarketingSyncer,
    getUpdatedEventStreamUseCase: UpdatesFlowProvider
) : BaseViewModel() {

    private val _state = MutableStateFlow<AffiliateLinksState>(AffiliateLinksState.StartedState.STARTED)
    val state: Flow<AffiliateLinksState>
        get() = _state

    private val _linkEvents: EventFlow<String> = ChannelFactory.createEventFlow(viewModelScope)
    val linkEvents: Flow<String>
        get() = _linkEvents

    /**
     * Only the first load clears this; reloads from the update stream leave it untouched.
     */
    private val _loading = MutableStateFlow(true)
    val loading: Flow<Boolean>
        get() = _loading

    private val _refreshEvents: EventFlow<Unit> = ChannelFactory.createEventFlow(viewModelScope)
    val refreshEvents: Flow<Unit>
        get() = _refreshEvents

    /**
     * Sets the error state and passes the throwable on; only the first load uses it, and reloads
     * handle their failures inline.
     */
    private fun onError(throwable: Throwable) {
        launchSafely { this._state.value = AffiliateLinksState.ErrorState.ERROR }
        errorHandler.handle(throwable)
    }

    private fun onComplete() {
        this._loading.update { false }
    }

    init {
        viewModelScope.launchWithCatch(tryBlock = {
            loadLinks()
        }, finallyBlock = ::onComplete, catchBlock = ::onError)
        // The reload runs on Dispatchers.IO through flowOn while collection lives in
        // viewModelScope, so it stops when the view model is cleared.
        getUpdatedEventStreamUseCase.getUpdates().onEach {
            runCatching {
                loadLinks()
            }.onFailure {
                // runCatching would also catch cancellation, so it is rethrown to let the scope
                // cancel instead of showing an error.
                if (it is CancellationException) throw it
                errorHandler.handle(it)
                launchSafely { this._state.value = AffiliateLinksState.ErrorState.ERROR }
            }
            // Emitted after success and failure alike, so the screen can stop its pull-to-refresh
            // spinner either way.
            launchSafely { this._refreshEvents.emit(Unit) }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
        fetchLinks()
    }

    private suspend fun loadLinks() {
        val links = getMarketingAffiliateLinksUseCase.getLinks(false)
        // Each row gets its corner type from its index and the last index; for 3 links, indices 0,
        // 1 and 2 are each paired with lastIndex 2.
        val lastIndex = links.lastIndex
        val models = links.mapIndexed { index, model ->
            model.toMarketingAffiliateLinkUiModel(CellCornersType.fromIndex(index, lastIndex))
        }
        // An empty result becomes Empty rather than an empty Loaded list.
        if (models.isEmpty()) {
            this._state.value = AffiliateLinksState.Empty.EMPTY
        } else {
            this._state.value = AffiliateLinksState.Loaded(models)
        }
    }

    // Forwards a non-empty link returned by the dialog screen; failures count as empty.
    private fun fetchLinks() {
        router.registerResultCallback(StringResultCallback(), ResultCallback { result: Result<String> ->
            val link = result.getOrElse { "" }
            if (link.isEmpty()) return@ResultCallback
            launchSafely { this._linkEvents.emit(link) }
        })
    }

    fun openLink(item: MarketingAffiliateLinkUiModel) {
        // Registers the result callback again before the dialog opens, as init did at creation; an
        // empty or failed result stays silent and a real link reaches linkEvents.
        fetchLinks()
        router.navigateTo(
            AffiliateLinkDialogScreen(
                linkId = item.linkId,
                currency = item.currency,
                link = item.link,
                targetPage = item.targetPage,
                subId = item.subId,
                site = item.site,
                visibility = item.visible
            )
        )
    }

    fun sendUpdateEvent(){
        sendUpdateEventUsecase.clearCache()
    }
}
