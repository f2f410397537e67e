/*
 * Turns the two buttons of an action dialog into a result for whoever opened it. Each handler
 * closes the screen through the router, then sends POSITIVE or NEGATIVE under the injected request
 * key and a new ActionDialogResultKey.
 */
package com.dordenex.picker.impl.presentation

import androidx.lifecycle.SavedStateHandle
import com.dordenex.picker.api.presentation.model.ActionDialogResult
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import navigation.Router
import app.picker.results.ActionDialogResultKey

class ActionDialogViewModel @AssistedInject constructor(
    private val router: Router,
    private val requestKey: String,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    fun onPositiveClick() {
        router.exit()
        router.sendResult(requestKey, ActionDialogResultKey(), ActionDialogResult.POSITIVE)
    }

    fun onNegativeClick() {
        // Same exit-then-send order as the positive handler, sending NEGATIVE instead.
        router.exit()
        router.sendResult(requestKey, ActionDialogResultKey(), ActionDialogResult.NEGATIVE)
    }
}
