/*
 * A DiffItem-list flow that collects its upstream through FilterNonEmptyCollector, so its
 * collectors receive only the non-empty lists.
 */
package com.dordenex.marketing.impl.presentation.promo_material

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import adapter.DiffItem

internal class FilterNonEmptyFlow(
    private val upstream: Flow<List<DiffItem>>
) : Flow<List<DiffItem>> {
    override suspend fun collect(collector: FlowCollector<List<DiffItem>>) {
        upstream.collect(
            FilterNonEmptyCollector(collector)
        )
    }
}
