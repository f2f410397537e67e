/*
 * Backs the what's-new sheet by turning its close action into a back call on the injected Router,
 * and it keeps no state of its own.
 */
package com.dordenex.settings_update.impl.presentation.whatsnew

import androidx.lifecycle.SavedStateHandle
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import navigation.Router

class WhatsNewViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
) : BaseViewModel() {

    fun onClose() {
        router.back()
    }
}
