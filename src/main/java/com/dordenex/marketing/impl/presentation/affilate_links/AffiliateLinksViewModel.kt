/*
 * Changes whether an affiliate link is visible and reports the outcome. setLinksHidden runs one
 * change at a time. It raises hidingState, sends the new visibility, clears the marketing cache,
 * hands a localized confirmation to the router as a string result and then emits on the event
 * channel. handleError is passed as the catch step and resetHiding as the finally step, which
 * lowers hidingState again.
 */
package com.dordenex.marketing.impl.presentation.affilate_links

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorHandler
import events.ChannelFactory
import app.marketing.usecase.SetLinkVisibilityUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Router
import resources.ResourceManager
import app.callback.StringResultCallback
import app.marketing.MarketingSyncer

class AffiliateLinksViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val hidePartnerLinksUseCase: SetLinkVisibilityUseCase,
    private val sendUpdateEventUseCase: MarketingSyncer,
) : BaseViewModel() {

    private val eventChannel = ChannelFactory.create<Unit>(viewModelScope)

    private val hidingState = MutableStateFlow(false)

    private var job: Job? = null

    fun observeEvents(): Flow<Unit> = eventChannel

    fun observeHidingState(): Flow<Boolean> = hidingState

    /**
     * A call made while the previous job is still active is dropped, so a double tap sends one
     * change, not two.
     */
    fun setLinksHidden(id: Int, hidePartnerLinks: Boolean) {
        if (job?.isActive == true) {
            return
        }

        // For example, hidePartnerLinks true picks the hide message and false the show-again one;
        // the event is emitted only after the router has been given that result.
        job = viewModelScope.launchWithCatch(
            tryBlock = {
                hidingState.value = true
                hidePartnerLinksUseCase.setVisibility(id, hidePartnerLinks)
                sendUpdateEventUseCase.clearCache()
                val message =
                    if (hidePartnerLinks) R.string.marketing_affiliate_links_hide
                    else R.string.marketing_affiliate_links_show_again
                router.setResultListenerWithExcludeScreen<Any>(
                    StringResultCallback(),
                    Result.success(resourceManager.getString(message))
                )

                launchSafely {
                    eventChannel.emit(Unit)
                }
            },
            catchBlock = ::handleError,
            finallyBlock = ::resetHiding
        )
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    private fun resetHiding() {
        hidingState.value = false
    }
}
