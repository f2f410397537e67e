/*
 * Holds the state of the final registration screen. On creation it fetches a link through
 * GetFieldValue and stores it in telegramLink. The UI state then shows the subscribe button, with
 * the matching description, only when that link is non-empty. A later subscribe call reads the
 * stored link and sends either a Subscribe event carrying it or SubscribeError through the events
 * flow.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import registration.GetFieldValue
import errors.ErrorHandler
import events.ChannelFactory
import resources.ResourceManager
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.jvm.JvmInline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FinalStepViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getTelegramLinkUseCase: GetFieldValue,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) : BaseViewModel() {

    data class UiState(
        val loading: Boolean,
        val subscribeButtonVisibility: Boolean,
        val description: String
    )

    sealed interface Event {
        @JvmInline
        value class Subscribe(val link: String) : Event

        data object SubscribeError : Event
    }

    /**
     * The starting state hides the button and uses the plain description, so the screen shows
     * valid content before the load finishes or after it fails.
     */
    private val mutableUiState = MutableStateFlow(
        UiState(
            loading = false,
            subscribeButtonVisibility = false,
            description = resourceManager.getString(R.string.reg_final_step_description)
        )
    )

    private val mutableEvents = ChannelFactory.create<Event>(viewModelScope)

    val events: Flow<Event> get() = mutableEvents
    val uiState: Flow<UiState> get() = mutableUiState

    /**
     * This stays empty until a load succeeds, so a subscribe tap before that point, or after a
     * failed load, produces SubscribeError.
     */
    private var telegramLink = ""

    init {
        loadTelegramLink()
    }

    /**
     * Load failures go to errorHandler; the loading flag is cleared at the end through
     * resetLoading.
     */
    private fun loadTelegramLink() {
        viewModelScope.launchWithCatch(
            catchBlock = ::handleError,
            finallyBlock = ::resetLoading
        ) {

            mutableUiState.update { it.copy(loading = true) }

            // The link is kept in a field rather than only in the UI state because subscribe needs
            // the raw value later.
            telegramLink = getTelegramLinkUseCase.getFieldValue()
            mutableUiState.update {
                it.copy(
                    subscribeButtonVisibility = telegramLink.isNotEmpty(),
                    description = resourceManager.getString(
                        resource = if(telegramLink.isNotEmpty()) {
                            R.string.reg_final_step_description_telegram
                        } else {
                            R.string.reg_final_step_description
                        }
                    )
                )
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    private fun resetLoading() {
        mutableUiState.update { it.copy(loading = false) }
    }

    fun subscribe() {
        // Failures here are only printed through logError and are not passed to errorHandler as
        // load failures are.
        viewModelScope.launchWithCatch(
            catchBlock = ::logError
        ) { mutableEvents.emit(
            if(telegramLink.isNotEmpty()) {
                Event.Subscribe(telegramLink)
            } else {
                Event.SubscribeError
            }
        )
        }
    }
    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
