package com.dordenex.marketing.impl.presentation.affilate_links

import marketing.affiliate.MarketingAffiliateLinkUiModel

/**
 * States of the affiliate links screen; Data holds the loaded list of links.
 */
internal sealed interface EvleLioState {
    @JvmInline
    value class Data(val list: List<MarketingAffiliateLinkUiModel>) : EvleLioState
    data object Empty : EvleLioState
    data object Error : EvleLioState
    data object Started : EvleLioState
}
