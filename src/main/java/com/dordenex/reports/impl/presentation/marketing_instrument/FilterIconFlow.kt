/*
 * Wraps an upstream flow so that collecting it yields filter icon ids; each collect call builds a
 * new FilterIconCollector and subscribes it to upstream.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIconFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: MarketingInstrumentsViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        val filterCollector = FilterIconCollector(collector, viewModel)
        upstream.collect(filterCollector)
    }
}
