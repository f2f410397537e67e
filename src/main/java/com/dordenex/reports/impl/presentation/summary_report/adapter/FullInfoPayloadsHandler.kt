/*
 * Binds the full-info header row: an empty payload list means a full bind, otherwise the payload
 * lists are flattened and checked by state type. It only changes the toggle button through
 * updateToggleButton, which reads the holder's current item. The payloads therefore act as
 * signals, and their contents are never read.
 */
package com.dordenex.reports.impl.presentation.summary_report.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import reports.binding.SummaryFullInfoHeaderBinding
import reports.ui.summary.SummaryFullInfoHeaderUiModel

// Full bind without payloads; otherwise only the expanded-state payload refreshes the toggle button.
internal class FullInfoPayloadsHandler(
    private val holder: AdapterDelegateViewBindingViewHolder<SummaryFullInfoHeaderUiModel, SummaryFullInfoHeaderBinding>,
    private val holder2: AdapterDelegateViewBindingViewHolder<SummaryFullInfoHeaderUiModel, SummaryFullInfoHeaderBinding>
): (List<Any>) -> Unit {
    override fun invoke(rawPayloads: List<Any>) {
        if (rawPayloads.isEmpty()) {
            holder.updateToggleButton()
        } else {
            // Each raw payload must be a collection of SummaryHeaderState, or the cast fails. Two
            // ExpandedValue entries refresh the button twice, and other states are skipped.
            val payloads = rawPayloads
                .flatMap { it as Collection<SummaryFullInfoHeaderUiModel.SummaryHeaderState> }
            payloads.forEach { payload ->
                with(holder2) {
                    when (payload) {
                        is SummaryFullInfoHeaderUiModel.SummaryHeaderState.ExpandedValue -> {
                            updateToggleButton()
                        }
                    }
                }
            }
        }
    }
}
