/*
 * Adapter whose only row type is the player report delegate, which gets the click callback that
 * takes a Long.
 */
package playersreport.ui

import adapters.BaseAdapter
import com.dordenex.reports.impl.presentation.players_report.adapter.playerReportViewHolder

class PlayersReportAdapter(onItemClickListener: (Long) -> Unit) : BaseAdapter() {
    init {
        delegatesManager.addDelegate(playerReportViewHolder(onItemClickListener))
    }
}
