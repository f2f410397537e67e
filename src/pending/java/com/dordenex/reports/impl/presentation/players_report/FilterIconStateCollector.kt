package com.dordenex.reports.impl.presentation.players_report

import com.dordenex.reports.impl.presentation.models.ReportFilterState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps ReportFilterState to the filter icon value and forwards non-null results to the final collector.
 */
internal class FilterIconStateCollector(
    private val collector: FlowCollector<Int>,
    private val model: PlayersReportViewModel
) : FlowCollector<ReportFilterState> {
    /**
     * A null icon from getFilterIcon is dropped, so downstream may receive fewer values than
     * upstream emits.
     */
    override suspend fun emit(value: ReportFilterState) {
        val iconRes = model.getFilterIcon(value)
        if (iconRes != null) {
            collector.emit(iconRes)
        }
    }
}
