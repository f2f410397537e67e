/*
 * Navigation for the affiliate-links host screen: goBack pops through the shared Router and
 * openLinkScreen pushes the screen for creating a link. The saved state handle is not read.
 */
package com.dordenex.marketing.impl.presentation.affilate_links

import androidx.lifecycle.SavedStateHandle
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import navigation.Router
import app.marketing.screens.CreateAffiliateLinksScreen

class AffiliateLinksNavViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router
) : BaseViewModel() {

    fun goBack() {
        router.goBack()
    }

    fun openLinkScreen() {
        router.navigateTo(CreateAffiliateLinksScreen())
    }
}
