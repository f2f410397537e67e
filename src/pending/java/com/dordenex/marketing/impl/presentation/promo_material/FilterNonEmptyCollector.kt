/*
 * Wraps a collector so that empty DiffItem lists are dropped and only non-empty lists reach the
 * downstream collector.
 */
package com.dordenex.marketing.impl.presentation.promo_material

import kotlinx.coroutines.flow.FlowCollector
import adapter.DiffItem

internal class FilterNonEmptyCollector(
    private val downstream: FlowCollector<List<DiffItem>>
) : FlowCollector<List<DiffItem>> {
    override suspend fun emit(value: List<DiffItem>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
