package com.dordenex.reports.impl.presentation.common.sub_id_dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.createEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Router
import results.SubIdResultKey

class SubIdDialogViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
) : BaseViewModel() {
    sealed interface Event {
        data object Dismiss : Event
        data object EmptyField : Event
    }

    private val _events = createEventFlow<Event>(viewModelScope)
    val events: Flow<Event>
        get() = _events

    private val _isSubmitEnabled = MutableStateFlow(false)
    val isSubmitEnabled: Flow<Boolean>
        get() = _isSubmitEnabled

    fun submit(subId: String) {
        // The result is sent before the dismiss is emitted, so the receiver has the sub-id when
        // the dialog closes.
        router.sendResult(SubIdResultKey(), Result.success(subId))
        launchSafely {
            _events.emit(Event.Dismiss)
        }
    }

    fun onSubIdChanged(value: String) {
        // The button is enabled exactly when the input is non-empty; an empty input also shows
        // the error text.
        _isSubmitEnabled.value = value.isNotEmpty()
        if (value.isEmpty()) {
            launchSafely {
                _events.emit(Event.EmptyField)
            }
        }
    }
}
