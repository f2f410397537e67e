package pelbemex.ui

import adapters.BaseAdapter
import com.dordenex.reports.impl.presentation.players_report.adapter.playerReportDelegate

/**
 * One delegate renders every item, and clicks pass a Long id.
 */
class PelbeMexAdapter(onItemClickListener: (Long) -> Unit) : BaseAdapter() {
    init {
        delegatesManager.addDelegate(playerReportDelegate(onItemClickListener))
    }
}
