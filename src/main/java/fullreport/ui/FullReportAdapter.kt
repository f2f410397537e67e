/*
 * List adapter that registers one full-report delegate at construction, handing it a click
 * callback that receives a Long.
 */
package fullreport.ui

import adapter.BaseAdapter
import com.dordenex.reports.impl.presentation.full_report.adapter.fullReportDelegatesAdapter

class FullReportAdapter(
    onItemClickListener: (Long) -> Unit
) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(fullReportDelegatesAdapter(onItemClickListener))
    }

}
