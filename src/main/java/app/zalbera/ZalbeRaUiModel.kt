/*
 * List item model for a selectable cell with title and corner style, with diffing callbacks that
 * report a selection change as a partial-update payload.
 */
package app.zalbera

import com.dordenex.ui_core.model.CellCornersType
import ka.DiffItem

data class ZalbeRaUiModel(
    val id: Long,
    val title: String,
    val selected: Boolean,
    val cornersType: CellCornersType,
) : DiffItem {

    /**
     * Any two items of the same class count as the same item, whatever their id.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem.javaClass == newItem.javaClass

    /**
     * Data class equality compares id, title, selected and cornersType together.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        // A payload is built only when both items are ZalbeRaUiModel.
        return if (oldItem !is ZalbeRaUiModel || newItem !is ZalbeRaUiModel) {
            null
        } else {
            val payload = mutableSetOf<Any>()
            if (oldItem.selected != newItem.selected) {
                payload += Change.Selected
            }
            // A selected flip from false to true yields a payload holding only Selected, while an
            // unchanged selection yields null.
            payload.ifEmpty { null }
        }
    }

    sealed interface Change {
        data object Selected : Change
    }
}
