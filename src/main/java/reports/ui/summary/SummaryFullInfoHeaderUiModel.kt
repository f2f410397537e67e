/*
 * List item for the expandable header of the full summary info, holding its expanded flag in an
 * inline value class.
 */
package reports.ui.summary

import adapter.DiffItem
import payload.addIfChanged

data class SummaryFullInfoHeaderUiModel(val expanded: SummaryHeaderState.ExpandedValue) : SummaryUiModel {
    sealed interface SummaryHeaderState {
        @JvmInline
        value class ExpandedValue(val value: Boolean) : SummaryHeaderState {
            override fun toString(): String = "Expanded(value=$value)"
        }
    }

    /**
     * Returns a new instance holding the given state, leaving this one unchanged.
     */
    fun withExpanded(expanded: SummaryHeaderState.ExpandedValue): SummaryFullInfoHeaderUiModel =
        SummaryFullInfoHeaderUiModel(expanded)

    override fun getChangePayload(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Collection<Any>? =
        if (oldItem is SummaryFullInfoHeaderUiModel && newItem is SummaryFullInfoHeaderUiModel) {
            // The payload holds whatever addIfChanged adds for the expanded state; an empty set
            // becomes null, and so does a pair where either item is another type.
            LinkedHashSet<Any>().apply {
                addIfChanged(oldItem.expanded, newItem.expanded)
            }.takeIf { it.isNotEmpty() }
        } else {
            null
        }

    override fun toString(): String = "SummaryReportFullInfoHeaderUiModel(expanded=$expanded)"
}
