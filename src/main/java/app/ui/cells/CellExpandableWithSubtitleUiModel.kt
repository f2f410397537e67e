/*
 * Models one expandable list cell with a title, subtitle and sub-items, and tells a
 * DiffItem-driven list how to compare two cells. Cells match by id, contents match by data-class
 * equality, and a change yields a set of ChangePayload markers naming the parts that differ, so a
 * binder can redraw only those parts.
 */
package app.ui.cells

import com.dordenex.ui_core.model.CellCornersType
import recycler.DiffItem

data class CellExpandableWithSubtitleUiModel(
    val id: Long,
    val title: String,
    val subtitle: String,
    val corners: CellCornersType,
    val expanded: Boolean,
    val subItemList: List<CellSubItemUiModel>
) : DiffItem {

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        if (oldItem is CellExpandableWithSubtitleUiModel && newItem is CellExpandableWithSubtitleUiModel) {
            oldItem.id == newItem.id
        } else {
            // If either item is another type, the two count as the same item only when their
            // runtime classes match.
            oldItem.javaClass == newItem.javaClass
        }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Data-class equality, so a change in any field, including the sub-item list, marks the
        // contents as changed.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem is CellExpandableWithSubtitleUiModel && newItem is CellExpandableWithSubtitleUiModel) {
            // For example, if only the id differs, the set stays empty and null is returned.
            buildSet {
                if (oldItem.title != newItem.title) add(ChangePayload.Amount)
                if (oldItem.subtitle != newItem.subtitle) add(ChangePayload.Subtitle)
                if (oldItem.corners != newItem.corners) add(ChangePayload.Corners)
                // Expand or Collapse is added only when the flag flips, and an unchanged flag adds
                // neither.
                if (oldItem.expanded && !newItem.expanded) add(ChangePayload.Collapse)
                if (!oldItem.expanded && newItem.expanded) add(ChangePayload.Expand)
                if (oldItem.subItemList != newItem.subItemList) add(ChangePayload.SubItems)
            }.takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }

    sealed interface ChangePayload {
        data object Amount : ChangePayload
        data object Subtitle : ChangePayload
        data object Corners : ChangePayload
        data object Expand : ChangePayload
        data object Collapse : ChangePayload
        data object SubItems : ChangePayload
    }
}
