/*
 * Builds a list-adapter delegate that inflates a report title cell, sends taps on its container to
 * a caller-supplied callback with the bound report model, and on each bind applies that model's
 * corner style and title text.
 */
package com.dordenex.reports.impl.presentation.reports.adapter

import cells.setCellCorners
import clicks.setOnCellClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.reports.impl.presentation.reports.ReportUiModel
import reports.binding.ReportTitleItemBinding
import recycler.DiffItem

internal fun reportsAdapterDelegate(
    onItemClick: (ReportUiModel) -> Unit
): AdapterDelegate<List<DiffItem>> = adapterDelegateViewBinding<ReportUiModel, DiffItem, ReportTitleItemBinding>(
    { layoutInflater, parent -> ReportTitleItemBinding.inflate(layoutInflater, parent, false) }
) {
    bindItem(holder = this, onItemClick = onItemClick)
}

private fun bindItem(
    onItemClick: (ReportUiModel) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<ReportUiModel, ReportTitleItemBinding>
) = with(holder) {

    // The listener is registered once per holder and reads item at tap time, so it always passes
    // whichever model is currently bound.
    binding.scContainer.setOnCellClickListener {
        onItemClick(item)
    }

    bind { renderItem(this) }
}

private fun renderItem(
    holder: AdapterDelegateViewBindingViewHolder<ReportUiModel, ReportTitleItemBinding>
) {
    holder.binding.scContainer.setCellCorners(holder.item.cornersType)
    holder.binding.title.title = holder.item.title
}
