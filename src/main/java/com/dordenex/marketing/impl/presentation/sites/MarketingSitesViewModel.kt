/*
 * Forwards the sites screen's toolbar actions to the injected router: goBack exits the current
 * screen and openCreateSite pushes a new CreateSitesScreen. The SavedStateHandle is supplied at
 * creation through assisted injection.
 */
package com.dordenex.marketing.impl.presentation.sites

import androidx.lifecycle.SavedStateHandle
import app.marketing.screens.CreateSitesScreen
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import navigation.Router

class MarketingSitesViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router
): BaseViewModel() {

    fun goBack() {
        router.exit()
    }

    fun openCreateSite(){
        router.navigateTo(CreateSitesScreen())
    }
}
