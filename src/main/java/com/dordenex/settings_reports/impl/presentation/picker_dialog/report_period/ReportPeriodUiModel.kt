/*
 * Row model for one report period, carrying the diff rules the list adapter uses. Rows match by
 * period and contents by full data equality. A change in only the selected flag yields a Selected
 * payload, so the row can refresh just its radio button.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period

import adapters.DiffItem
import com.dordenex.settings_reports.api.domain.model.ReportPeriod

data class ReportPeriodUiModel(
    val reportPeriod: ReportPeriod,
    val reportPeriodName: String,
    val selected: Boolean,
    val isBottom: Boolean,
) : DiffItem {

    sealed interface Payload {
        data object Selected : Payload
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return if (oldItem is ReportPeriodUiModel && newItem is ReportPeriodUiModel) {
            oldItem.reportPeriod == newItem.reportPeriod
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Returns null when the selected flag is unchanged or either item is another type, and null
     * means a full rebind. If only the name differed, the set stays empty and takeIf turns it into
     * null.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem is ReportPeriodUiModel && newItem is ReportPeriodUiModel) {
            return mutableSetOf<Payload>()
                .apply {
                    if (oldItem.selected != newItem.selected) add(Payload.Selected)
                }
                .takeIf { it.isNotEmpty() }
        }
        return null
    }
}
