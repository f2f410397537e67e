/*
 * Holds the state of a dialog that asks for a media width and height. Edits go through
 * onSizeChanged to sizeValid. On submit, both strings go to the router as one pair, and then a
 * Unit event is emitted.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog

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
import utils.PairUtils

class MediaSizeDialogViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router
) : BaseViewModel() {

    private val mutableSizeValid = MutableStateFlow(false)
    val sizeValid: Flow<Boolean>
        get() = mutableSizeValid

    // Emits once the entered size has been handed to the router
    private val mutableEvents = ChannelFactory.create<Unit>(viewModelScope)
    val events: Flow<Unit> get() = mutableEvents

    fun submitSize(width: String, height: String) {
        // Width is first in the pair and height second; both stay unparsed strings exactly as
        // typed.
        router.setResult(MediaSizeDialogResult(), Result.success(PairUtils.of(width, height)))
        launchSafely { mutableEvents.emit(Unit) }
    }

    fun onSizeChanged(width: String, height: String) {
        // Valid once either field has text; for example, width "100" with an empty height gives
        // true.
        mutableSizeValid.update { height.isNotEmpty() || width.isNotEmpty() }
    }
}
