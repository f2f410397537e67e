/*
 * Backs a dialog that collects a marketing ID. submit hands the text to the router as a success
 * result under MarketingIdResultKey, then asks the dialog to close through the one-time event
 * flow. Each input change updates the visibility flow, and empty input also requests error text.
 */
package com.dordenex.reports.impl.presentation.common.marketing_id_dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import events.eventFlow

import com.dordenex.ui_common.viewmodel.BaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import navigation.Router

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import results.MarketingIdResultKey

class MarketingIdDialogViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
) : BaseViewModel() {

    private val _events = eventFlow<MarketingIdDialogEvent>(viewModelScope)

    private val _errorVisible = MutableStateFlow(false)

    /**
     * Emits one-time UI commands for the dialog.
     */
    val events: Flow<MarketingIdDialogEvent> get() = _events

    fun getErrorVisibility(): Flow<Boolean> = _errorVisible

    fun submit(subId: String) {
        router.sendResult(MarketingIdResultKey(), Result.success(subId))
        // The dismissal is emitted after sendResult, so the router already holds the result when
        // the dialog is asked to close.
        launchSafely { _events.emit(MarketingIdDialogEvent.DismissDialog) }
    }

    fun onInputChanged(value: String) {
        _errorVisible.value = value.isNotEmpty()
        if (value.isEmpty()) {
            // This runs on every empty value, so clearing the field twice emits ShowErrorText
            // twice.
            launchSafely { _events.emit(MarketingIdDialogEvent.ShowErrorText) }
        }
    }

    /**
     * One-time UI events consumed by the dialog.
     */
    sealed interface MarketingIdDialogEvent {
        data object DismissDialog : MarketingIdDialogEvent
        data object ShowErrorText : MarketingIdDialogEvent
    }
}
