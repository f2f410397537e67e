package com.dordenex.reports.impl.presentation.players_report

import com.dordenex.reports.impl.presentation.models.ReportFilterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps ReportFilterState to the filter icon value, skipping null results.
 */
internal class FilterIconStateFlow(
    private val upstream: Flow<ReportFilterState>,
    private val model: PlayersReportViewModel
) : Flow<Int> {
    /**
     * Each collect starts a fresh upstream collection, wrapping the caller's collector so null
     * icons are skipped.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            FilterIconStateCollector(collector, model)
        )
    }
}
