/*
 * Backs a dialog in which a player id is typed: each input change sets whether the confirm button
 * is enabled and, for empty input, emits an error effect, while confirming sends the id as a
 * successful result through the router and then emits a dismiss effect for the view to collect.
 */
package com.dordenex.reports.impl.presentation.common.player_id_dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.createEventFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Router
import results.PlayerIdResultKey

class PlayerIdDialogViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
) : BaseViewModel() {
    sealed interface DialogEffect {
        data object DismissDialog : DialogEffect
        data object ShowErrorText : DialogEffect
    }

    private val _effects = createEventFlow<DialogEffect>(viewModelScope)
    val effects: Flow<DialogEffect>
        get() = _effects

    /**
     * Starts false, so the button stays disabled until the first non-empty input arrives.
     */
    private val _buttonEnabled = MutableStateFlow(false)
    val buttonEnabled: Flow<Boolean>
        get() = _buttonEnabled

    fun confirmPlayerId(playerId: String) {
        router.sendResult(PlayerIdResultKey(), Result.success(playerId))
        launchSafely {
            _effects.emit(DialogEffect.DismissDialog)
        }
    }

    fun onInputChanged(value: String) {
        _buttonEnabled.value = value.isNotEmpty()
        // An empty input also shows the error text
        if (value.isEmpty()) {
            launchSafely {
                _effects.emit(DialogEffect.ShowErrorText)
            }
        }
    }
}
