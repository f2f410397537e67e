/*
 * Builds the adapter delegate for the summary header row. The row inflates SummaryHeaderBinding
 * and copies the item's title into the header view on every bind.
 */
package com.dordenex.reports.impl.presentation.summary_report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import reports.binding.SummaryHeaderBinding
import reports.ui.summary.SummaryHeaderUiModel
import recycler.DiffItem

fun summaryReportHeaderAdapterDelegate(
): AdapterDelegate<List<DiffItem>> = adapterDelegateViewBinding<SummaryHeaderUiModel, DiffItem, SummaryHeaderBinding>(
    ::inflateHeaderBinding
) { bindHeaderViewHolder() }
private fun inflateHeaderBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
): SummaryHeaderBinding {
    // attachToParent is false because the RecyclerView adds the item view itself.
    return SummaryHeaderBinding.inflate(layoutInflater, viewGroup, false)
}
private fun AdapterDelegateViewBindingViewHolder<SummaryHeaderUiModel, SummaryHeaderBinding>.bindHeaderViewHolder(
) {
    // Payloads are not checked here, so every bind, full or partial, resets the title from the
    // current item.
    bind {
        updateHeaderTitle()
    }
}
private fun AdapterDelegateViewBindingViewHolder<SummaryHeaderUiModel, SummaryHeaderBinding>.updateHeaderTitle() {
    binding.header.title = item.title
}
