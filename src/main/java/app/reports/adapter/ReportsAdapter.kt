/*
 * Adapter for report rows that hands its click callback to the single report delegate it
 * registers.
 */
package app.reports.adapter

import com.dordenex.reports.impl.presentation.reports.ReportUiModel
import com.dordenex.reports.impl.presentation.reports.adapter.reportsAdapterDelegate
import adapters.BaseAdapter

class ReportsAdapter(
    onItemClick: (ReportUiModel) -> Unit,
) : BaseAdapter() {
    init {
        // The delegate is registered in init so it is in place before the adapter binds any item.
        delegatesManager.addDelegate(reportsAdapterDelegate(onItemClick))
    }
}
