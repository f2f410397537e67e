package com.dordenex.marketing.impl.presentation.affilate_links

import marketing.affiliate.MarketingAffiliateLinkUiModel

/**
 * What an affiliate-links page shows: nothing yet, the links, no links, or a load error.
 */
sealed interface EvleLioState {

    @JvmInline
    value class Loaded(val list: List<MarketingAffiliateLinkUiModel>) : EvleLioState

    enum class Empty : EvleLioState { EMPTY }

    enum class ErrorState : EvleLioState { ERROR }

    enum class StartedState : EvleLioState { STARTED }
}
