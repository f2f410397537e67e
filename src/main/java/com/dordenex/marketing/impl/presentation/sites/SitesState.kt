/*
 * Closed set of list states: Started, Empty and Error are singletons, while Loaded is an inline
 * wrapper around the site ui models.
 */
package com.dordenex.marketing.impl.presentation.sites

import kotlin.jvm.JvmInline
import marketing.ui.MarketingSitesUiModel

sealed interface SitesState {

    data object Started: SitesState

    @JvmInline
    value class Loaded(val list: List<MarketingSitesUiModel>): SitesState

    data object Empty: SitesState

    data object Error: SitesState
}
