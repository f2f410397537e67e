package adapter

import com.dordenex.marketing.impl.presentation.main.MarketingType
import com.dordenex.marketing.impl.presentation.main.adapter.marketingAdapterDelegate

/**
 * The marketing menu's rows; a row click hands its type on.
 */
class MarketingAdapter(onClickListener: (MarketingType) -> Unit) : BaseAdapter() {
    init {
        delegatesManager.addDelegate(marketingAdapterDelegate(onClickListener))
    }
}
