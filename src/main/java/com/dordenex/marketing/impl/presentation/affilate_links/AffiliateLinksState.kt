package com.dordenex.marketing.impl.presentation.affilate_links

import marketing.affiliate.MarketingAffiliateLinkUiModel

/**
 * What an affiliate-links page shows: nothing yet, the links, no links, or a load error.
 */
sealed interface AffiliateLinksState {

    @JvmInline
    value class Loaded(val list: List<MarketingAffiliateLinkUiModel>) : AffiliateLinksState

    enum class Empty : AffiliateLinksState { EMPTY }

    enum class ErrorState : AffiliateLinksState { ERROR }

    enum class StartedState : AffiliateLinksState { STARTED }
}
