/*
 * Holds an expandable list cell's UI state and its own diff rules. Items match by id, contents
 * compare by data-class equality, and the change payload names which parts changed so a binder can
 * update only those. The payload objects carry short toString labels.
 */
package app.ui.cells

import app.ui.diff.DiffItem
import com.dordenex.ui_core.model.CellCornersType

public data class CellExpandableUiModel(
    val id: Long,
    val title: String,
    val corners: CellCornersType,
    val expanded: Boolean,
    val subItemList: List<SubItemUiModel>,
) : DiffItem {

    interface CellExpandablePayload {
        data object AmountPayload : CellExpandablePayload {
            override fun toString(): String {
                return "Amount"
            }
        }

        data object CornersPayload : CellExpandablePayload {
            override fun toString(): String {
                return "Corners"
            }
        }

        data object ExpandPayload : CellExpandablePayload{
            override fun toString(): String {
                return "Expand"
            }
        }

        data object SubItemsPayload : CellExpandablePayload {
            override fun toString(): String {
                return "SubItems"
            }
        }

        data object CollapsePayload : CellExpandablePayload {
            override fun toString(): String {
                return "Collapse"
            }
        }
    }

    /**
     * The payload is built from title, corners, expanded and subItemList; id is not compared.
     * Example: old title "A" with expanded true, and new title "B" with expanded false, gives
     * {AmountPayload, CollapsePayload}.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        var diff = false
        if (oldItem is CellExpandableUiModel && newItem is CellExpandableUiModel) {
            // A set, so each payload appears at most once.
            val payloadList = mutableSetOf<CellExpandablePayload>()
            if (oldItem.title != newItem.title) {
                diff = true
                payloadList.add(CellExpandablePayload.AmountPayload)
            }
            if (oldItem.corners != newItem.corners) {
                diff = true
                payloadList.add(CellExpandablePayload.CornersPayload)
            }
            // Only a change in expanded adds a payload here, and Expand and Collapse exclude each
            // other.
            if (oldItem.expanded && !newItem.expanded) {
                diff = true
                payloadList.add(CellExpandablePayload.CollapsePayload)
            } else if (!oldItem.expanded && newItem.expanded) {
                diff = true
                payloadList.add(CellExpandablePayload.ExpandPayload)
            }
            if (oldItem.subItemList != newItem.subItemList) {
                diff = true
                payloadList.add(CellExpandablePayload.SubItemsPayload)
            }
            // null when none of the tracked fields differ, for example when two items differ only
            // by id.
            return if (diff) payloadList else null
        } else {
            return null
        }
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return if (oldItem is CellExpandableUiModel && newItem is CellExpandableUiModel) {
            oldItem.id == newItem.id
        } else {
            // Any two items of the same non-expandable class count as the same item.
            oldItem.javaClass == newItem.javaClass
        }
    }

    /**
     * For this data class this compares every property, including the sub-item lists by List
     * equality.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }
}
