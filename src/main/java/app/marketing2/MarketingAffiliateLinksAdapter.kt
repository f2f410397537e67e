/*
 * A list adapter for affiliate links whose rows are drawn by one delegate, registered at
 * construction with the two click callbacks.
 */
package app.marketing2

import adapter.BaseAdapter
import com.dordenex.marketing.impl.presentation.affilate_links.adapter.createAdapterDelegate
import marketing.affiliate.MarketingAffiliateLinkUiModel

class MarketingAffiliateLinksAdapter(
    marketingAffiliateLinkVisibleClickListener: (String) -> Unit,
    marketingAffiliateLinkClickListener: (MarketingAffiliateLinkUiModel) -> Unit
) : BaseAdapter() {

    init {
        // The String callback goes first and the model callback second, matching the delegate
        // builder's parameter order.
        delegatesManager.addDelegate(
            createAdapterDelegate(marketingAffiliateLinkVisibleClickListener, marketingAffiliateLinkClickListener)
        )
    }

}
