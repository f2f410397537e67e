/*
 * Turns a stream of untyped values into icon resource ids by casting each one to
 * ReportFilterState, mapping it through the view model, and passing non-null results downstream.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

import com.dordenex.reports.impl.presentation.models.ReportFilterState
import kotlinx.coroutines.flow.FlowCollector

class FilterIconCollector(
    private val collector: FlowCollector<Int>,
    private val viewModel: MarketingInstrumentsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a ReportFilterState, null included, makes this cast throw and ends
        // collection.
        val filterState = value as ReportFilterState
        val iconRes = viewModel.mapFilterIcon(filterState)
        // States without an icon are skipped
        if (iconRes != null) {
            collector.emit(iconRes)
        }
    }
}
