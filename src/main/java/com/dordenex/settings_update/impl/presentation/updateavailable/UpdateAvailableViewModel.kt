/*
 * Turns the two choices on an update-available screen into router calls: updating opens
 * AppUpdateScreen carrying the injected AppUpdateUiModel, while dismissing moves on to
 * WhatsNewScreen.
 */
package com.dordenex.settings_update.impl.presentation.updateavailable

import androidx.lifecycle.SavedStateHandle
import com.dordenex.settings_update.api.models.AppUpdateUiModel
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import navigation.Router
import solmero.AppUpdateScreen
import solmero.WhatsNewScreen

class UpdateAvailableViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val appUpdateUiModel: AppUpdateUiModel,
    private val router: Router,
) : BaseViewModel() {

    fun onUpdateClick() {
        // The screen gets the same AppUpdateUiModel instance this view model was built with.
        router.navigateTo(AppUpdateScreen(appUpdateUiModel))
    }

    fun onDismiss() {
        // Uses replace rather than navigateTo.
        router.replace(WhatsNewScreen())
    }
}
