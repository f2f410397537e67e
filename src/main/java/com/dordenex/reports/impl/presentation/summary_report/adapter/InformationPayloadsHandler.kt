/*
 * Binds a summary information row. With no payloads it applies the corners, title and value. With
 * payloads it flattens them into ValueHolder entries and refreshes only the value label. Both
 * paths end in updateInformationContent, which reads the holder's current item, so a Value payload
 * only triggers the refresh.
 */
package com.dordenex.reports.impl.presentation.summary_report.adapter

import cells.setCellCorners
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import reports.binding.SummaryReportInformationBinding
import reports.ui.summary.SummaryInformationUiModel

// Full bind without payloads; otherwise only the value payload refreshes the value text.
internal class InformationPayloadsHandler(
    private val holder: AdapterDelegateViewBindingViewHolder<SummaryInformationUiModel, SummaryReportInformationBinding>,
    private val holder2: AdapterDelegateViewBindingViewHolder<SummaryInformationUiModel, SummaryReportInformationBinding>
) : (List<Any>) -> Unit {
    override fun invoke(rawPayloads: List<Any>) {
        if (rawPayloads.isEmpty()) {
            // The corners come from the item's cornersType, and only a full bind sets them.
            with(holder.binding.cell) {
                setCellCorners(holder.item.cornersType)
            }
            holder.binding.title.title = holder.item.title
            holder.updateInformationContent()
        } else {
            // Each raw payload must be a collection of ValueHolder, or the cast fails. Every Value
            // entry triggers one refresh.
            val payloads = rawPayloads.flatMap { it as Collection<SummaryInformationUiModel.ValueHolder> }
            payloads.forEach { payload ->
                when (payload) {
                    is SummaryInformationUiModel.ValueHolder.Value -> {
                        holder2.updateInformationContent()
                    }
                }
            }
        }
    }
}
