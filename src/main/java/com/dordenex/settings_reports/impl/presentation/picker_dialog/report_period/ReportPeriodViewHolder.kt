/*
 * Builds the view-binding delegate that draws one report-period row: a title, a radio button and a
 * separator that is hidden on the bottom row. A full bind sets all three, while a payload bind
 * only refreshes the radio button.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period

import adapters.DiffItem
import androidx.core.view.isVisible
import binding.ZalbeRaCellBinding
import clicks.setClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.settings_reports.api.domain.model.ReportPeriod

fun reportPeriodAdapterDelegate(
    reportPeriodListener: (ReportPeriod) -> Unit,
) = adapterDelegateViewBinding<ReportPeriodUiModel, DiffItem, ZalbeRaCellBinding>(
    { layoutInflater, parent -> ZalbeRaCellBinding.inflate(layoutInflater, parent, false) },
) {
    val binding: ZalbeRaCellBinding = binding

    // Tapping the row that is already selected does nothing, so the same period is never sent
    // twice.
    binding.root.setClickListener { _ ->
        if (!item.selected) reportPeriodListener(item.reportPeriod)
    }

    bind { payloads ->
        if (payloads.isEmpty()) {
            binding.title.title = item.reportPeriodName
            bindSelection()
            binding.separator.isVisible = !item.isBottom
        } else {
            // Partial rebind: each payload entry is a collection of changes
            payloads.flatMap {
                // Each payload entry is the set built by getChangePayload, which is why it is cast
                // to a collection of Payload.
                it as Collection<ReportPeriodUiModel.Payload>
            }.forEach { payload ->
                when (payload) {
                    ReportPeriodUiModel.Payload.Selected -> bindSelection()
                }
            }
        }
    }
}

/**
 * Used by both the full and the partial bind, so the radio button is set the same way on each
 * path.
 */
private fun AdapterDelegateViewBindingViewHolder<ReportPeriodUiModel, ZalbeRaCellBinding>.bindSelection() {
    binding.radioButton.isChecked = item.selected
}
