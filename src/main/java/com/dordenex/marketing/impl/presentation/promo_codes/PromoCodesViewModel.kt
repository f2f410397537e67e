/*
 * Runs a promo code list screen. It fetches codes through getPromoCodesUseCase, maps each one to a
 * UI model with a corner style based on its position, and publishes the result as a ViewState. The
 * first load also toggles the loading flag, and a reload through reloadPromoCodes ends by emitting
 * a HideRefresh effect. Each emission from the updates stream triggers another load. Any failure
 * is passed to errorHandler and switches the state to Error.
 */
package com.dordenex.marketing.impl.presentation.promo_codes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import app.factories.LanguagePresenter
import app.marketing.UpdatesFlowProvider
import app.marketing.screens.CreatePromoCodeScreen
import app.marketing.screens.PromoCodeEditScreen
import errors.ErrorHandler
import flows.ChannelFactory
import marketing.promo.ui.PromoCodeUiModel
import marketing.promo.ui.toPromoCodeUiModel
import navigation.Router
import resources.ResourceManager

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class PromoCodesViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val getPromoCodesUseCase: LanguagePresenter,
    getUpdatedEventStreamUseCase: UpdatesFlowProvider
) : BaseViewModel() {

    /**
     * The state stays Started until the first load emits Empty, Data or Error.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Started)
    val stateFlow: Flow<ViewState>
        get() = _state

    private val _loading = MutableStateFlow(false)
    val loadingFlow: Flow<Boolean>
        get() = _loading

    /**
     * Carries one-off events (HideRefresh, CopyClipBoard) separately from the screen state.
     */
    private val _effectRefresh = ChannelFactory.create<ViewEffect>(viewModelScope)
    val effectsFlow: Flow<ViewEffect>
        get() = _effectRefresh

    init {
        viewModelScope.launchWithCatch(
            catchBlock = ::reportError,
            finallyBlock = ::stopLoading
        ) {
            // The flag is set inside the coroutine, and stopLoading clears it through
            // finallyBlock, whether the load succeeds or fails.
            _loading.update { true }
            loadPromoCodes()
        }

        getUpdatedEventStreamUseCase.getUpdates()
            .onEach {
                try {
                    loadPromoCodes()
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (ex: Throwable) {
                    errorHandler.handle(ex)
                    launchSafely {
                        _state.emit(ViewState.Error)
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun reloadPromoCodes() {
        // Unlike the first load, this path leaves the loading flag alone and signals completion
        // with HideRefresh.
        viewModelScope.launchWithCatch(
            catchBlock = ::onLoadError,
            finallyBlock = ::hideRefresh,
        ) {
            loadPromoCodes()
        }
    }

    fun goBack() {
        router.back()
    }

    fun openPromoCodeDetails(promoCodeUiModel: PromoCodeUiModel) {
        router.navigateTo(
            PromoCodeEditScreen(
                promoCode = promoCodeUiModel.promoCode,
                site = promoCodeUiModel.site,
                currency = promoCodeUiModel.currency,
            )
        )
    }

    fun navigateToScreen() {
        router.navigateTo(CreatePromoCodeScreen())
    }

    fun copyPromoCode(site: String, promoCode: String) {
        // The site is used only in the message text. The code itself travels in the effect for the
        // view to copy.
        launchSafely {
            val message = resourceManager.getString(
                R.string.marketing_promo_code_copy_clipboard,
                site,
            )
            _effectRefresh.emit(
                ViewEffect.CopyClipBoard(
                    promoCode = promoCode,
                    message = message,
                )
            )
        }
    }

    private fun onLoadError(it: Throwable) {
        launchSafely {
            _state.emit(ViewState.Error)
        }
        errorHandler.handle(it)
    }

    private fun hideRefresh() {
        launchSafely {
            _effectRefresh.emit(ViewEffect.HideRefresh)
        }
    }

    private fun reportError(it: Throwable) {
        launchSafely {
            _state.emit(ViewState.Error)
        }
        errorHandler.handle(it)
    }

    private fun stopLoading() {
        _loading.update { false }
    }

    private suspend fun loadPromoCodes() {
        val list = getPromoCodesUseCase.getPromoCodes()
        // For three codes, indexes 0, 1 and 2 are each paired with lastIndex 2. For an empty list,
        // lastIndex is -1, but mapIndexed never calls forPosition.
        val lastIndex = list.lastIndex
        val items = list.mapIndexed { i, it ->
            it.toPromoCodeUiModel(
                CellCornersType.forPosition(
                    index = i,
                    lastIndex = lastIndex,
                )
            )
        }

        // An empty result becomes Empty rather than Data with an empty list.
        if (items.isEmpty()) {
            _state.emit(ViewState.Empty)
            return
        }
        _state.emit(ViewState.Data(items))
    }

    sealed interface ViewState {
        data object Started : ViewState
        data object Empty : ViewState
        data object Error : ViewState
        @JvmInline
        value class Data(val list: List<PromoCodeUiModel>) : ViewState
    }

    sealed interface ViewEffect {
        data object HideRefresh : ViewEffect
        data class CopyClipBoard(val promoCode: String, val message: String) : ViewEffect
    }
}
