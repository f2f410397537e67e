/*
 * A settings-report list row carrying a type, hint, text, enabled flag and corner style, which
 * tells a list differ how to compare rows.
 */
package settings.report.ui

import com.dordenex.settings_reports.impl.domain.model.SettingsReportsType
import com.dordenex.ui_core.model.CellCornersType
import recycler.DiffItem

data class ReportUiModel(
    val type: SettingsReportsType,
    val hint: String,
    val text: String,
    val enabled: Boolean,
    val cellCornersType: CellCornersType
) : DiffItem {
    /**
     * Any two ReportUiModel instances count as the same item because only the runtime class is
     * compared, so edits show as content changes.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem.javaClass == newItem.javaClass
    }

    /**
     * Uses data-class equality, comparing all five properties.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Returns null, so no partial-change payload is offered.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return null
    }
}
