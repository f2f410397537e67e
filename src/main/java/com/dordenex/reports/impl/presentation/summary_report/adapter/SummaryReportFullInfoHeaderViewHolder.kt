/*
 * Builds the adapter delegate for the full-info header row, whose button expands or collapses
 * extra details. The delegate inflates the binding and wires the button to the caller's callback
 * once per view holder. It then installs FullInfoPayloadsHandler as the bind callback.
 * updateToggleButton, which that handler also calls, derives the icon and text from the item's
 * expanded flag.
 */
package com.dordenex.reports.impl.presentation.summary_report.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_core.R
import reports.binding.SummaryFullInfoHeaderBinding
import reports.ui.summary.SummaryFullInfoHeaderUiModel
import org.melvorix.uikit.R as UikitR
import recycler.DiffItem

fun summaryReportFullInfoHeaderAdapterDelegate(
    onShowFullInfoClicked: () -> Unit
): AdapterDelegate<List<DiffItem>> = adapterDelegateViewBinding<SummaryFullInfoHeaderUiModel, DiffItem, SummaryFullInfoHeaderBinding>(
    ::inflateFullInfoBinding
) { bindFullInfoViewHolder(onShowFullInfoClicked, this) }
private fun inflateFullInfoBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
): SummaryFullInfoHeaderBinding {
    return SummaryFullInfoHeaderBinding.inflate(layoutInflater, viewGroup, false)
}
private fun bindFullInfoViewHolder(
    onShowFullInfoClicked: () -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<SummaryFullInfoHeaderUiModel, SummaryFullInfoHeaderBinding>
) {
    // This listener is set when the holder is created, not on each bind, so it fires the same
    // callback whatever item is later bound. The callback receives no item.
    holder.binding.header.setButtonClickListener(onFullInfoButtonClicked(onShowFullInfoClicked))
    // The same holder is passed for both handler parameters.
    holder.bind(FullInfoPayloadsHandler(holder, holder))
}
internal fun AdapterDelegateViewBindingViewHolder<SummaryFullInfoHeaderUiModel, SummaryFullInfoHeaderBinding>.updateToggleButton() {
    // For example, when expanded.value is true the button shows the up chevron with the collapse
    // text. When it is false it shows the down chevron with the expand text.
    if (item.expanded.value) {
        binding.header.setButtonIcon(UikitR.drawable.ic_glyph_chevron_up_small)
        binding.header.setButtonText(getString(R.string.collapse_info))
    } else {
        binding.header.setButtonIcon(UikitR.drawable.ic_glyph_chevron_down_small)
        binding.header.setButtonText(getString(R.string.expand_info))
    }
}
/**
 * Adapts the no-argument callback to a click listener by ignoring the clicked view.
 */
private fun onFullInfoButtonClicked(
    onShowFullInfoClicked: () -> Unit,
) =
    { _: View ->
        onShowFullInfoClicked()
    }
