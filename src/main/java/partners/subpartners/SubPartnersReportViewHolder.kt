/*
 * Adapter for the sub-partners report that registers one delegate when it is built, passing on the
 * click callback that receives an item id.
 */
package partners.subpartners

import com.dordenex.reports.impl.presentation.subpartners_report.adapter.subPartnersReportViewHolder
import partners.adapter.BaseAdapter

class SubPartnersReportViewHolder(onItemClickListener: (id: Long) -> Unit) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(subPartnersReportViewHolder(onItemClickListener))
    }
}
