/*
 * Holds the state of a dialog that asks for a media name. Each edit goes through onNameChanged to
 * the nameValid flag. On submit, the text is posted to the router under MediaNameDialogResult, and
 * then a Unit event is emitted on events.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.ChannelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navigation.Router

class MediaNameDialogViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
) : BaseViewModel() {

    /**
     * Starts false, so an untouched field counts as invalid.
     */
    private val mutableNameValid = MutableStateFlow(false)
    val nameValid: Flow<Boolean>
        get() = mutableNameValid

    // Emits once the entered name has been handed to the router
    private val mutableEvents = ChannelFactory.create<Unit>(viewModelScope)
    val events: Flow<Unit> get() = mutableEvents

    fun onNameChanged(marketingName: String) {
        // Only emptiness is checked, so a name made of spaces counts as valid.
        mutableNameValid.update { marketingName.isNotEmpty() }
    }

    fun submitName(marketingName: String) {
        router.setResult(MediaNameDialogResult(), Result.success(marketingName))
        launchSafely { mutableEvents.emit(Unit) }
    }
}
