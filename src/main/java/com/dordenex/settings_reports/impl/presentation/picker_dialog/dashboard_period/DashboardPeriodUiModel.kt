/*
 * Defines the row model of the dashboard-period picker and the delegate that draws it in a
 * radio-style cell; a tap on an unchecked row hands its period to periodListener.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period

import adapters.DiffItem
import androidx.core.view.isVisible
import binding.ZalbeRaCellBinding
import clicks.setClickListener
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * One row of the dashboard-period picker, drawn like a report-period row.
 */
data class DashboardPeriodUiModel(
    val period: DashBoardReportPeriod,
    val periodName: String,
    val selected: Boolean,
    val isBottom: Boolean,
) : DiffItem {

    /**
     * Two rows count as the same item when both are DashboardPeriodUiModel with an equal period,
     * whatever their labels or flags.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is DashboardPeriodUiModel && newItem is DashboardPeriodUiModel && oldItem.period == newItem.period

    /**
     * Data-class equality covers all four fields, so a change in selected or isBottom marks the
     * row as changed.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem
}

internal fun dashboardPeriodAdapterDelegate(
    periodListener: (DashBoardReportPeriod) -> Unit,
) = adapterDelegateViewBinding<DashboardPeriodUiModel, DiffItem, ZalbeRaCellBinding>(
    { layoutInflater, parent -> ZalbeRaCellBinding.inflate(layoutInflater, parent, false) },
) {
    binding.root.setClickListener { _ ->
        if (!item.selected) periodListener(item.period)
    }

    bind {
        binding.title.title = item.periodName
        binding.radioButton.isChecked = item.selected
        binding.separator.isVisible = !item.isBottom
    }
}
