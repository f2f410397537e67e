package adapter

import com.dordenex.reports.impl.presentation.marketing_instrument.adapter.marketingInstrumentsViewHolder

/**
 * The marketing-instruments report's list: one expandable row per instrument; a tap passes the row's
 * id on.
 */
class MarketingReportAdapter(
    onItemClickListener: (Long) -> Unit
) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(marketingInstrumentsViewHolder(onItemClickListener))
    }
}
