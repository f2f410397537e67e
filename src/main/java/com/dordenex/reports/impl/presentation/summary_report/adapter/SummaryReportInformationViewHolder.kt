/*
 * Builds the adapter delegate for a summary information row and defines how its value label is
 * filled. The delegate inflates the binding and installs InformationPayloadsHandler as the bind
 * callback. That handler calls updateInformationContent on both full and value-only binds.
 */
package com.dordenex.reports.impl.presentation.summary_report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.ui_common.ColorResolver
import reports.binding.SummaryReportInformationBinding
import reports.ui.summary.SummaryInformationUiModel
import recycler.DiffItem

fun summaryReportAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<SummaryInformationUiModel, DiffItem, SummaryReportInformationBinding>(
        ::inflateInformationBinding
    ) { bindInformationViewHolder() }
private fun inflateInformationBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
): SummaryReportInformationBinding {
    // attachToParent is false because the RecyclerView adds the item view itself.
    return SummaryReportInformationBinding.inflate(layoutInflater, viewGroup, false)
}
private fun AdapterDelegateViewBindingViewHolder<SummaryInformationUiModel, SummaryReportInformationBinding>.bindInformationViewHolder() {
    // The same holder is passed for both handler parameters.
    bind(InformationPayloadsHandler(this, this))
}
internal fun AdapterDelegateViewBindingViewHolder<SummaryInformationUiModel, SummaryReportInformationBinding>.updateInformationContent() {
    // The text comes from the inner value of item.value, which a Value payload marks as changed.
    binding.label.text = item.value.value
    // The item holds a theme attribute rather than a color, so ColorResolver turns it into a color
    // with the holder's context on every refresh.
    binding.label.setTextColor(ColorResolver.getColorFromAttr(context, item.attrResColor))
}
