/*
 * List item model for a selectable flag cell with image url, title and corner style, plus the
 * diffing callbacks a list adapter uses to detect changes and build partial-update payloads.
 */
package app.zalbera

import com.dordenex.ui_core.model.CellCornersType
import ka.DiffItem

data class ZalbeRaFlagUiModel(
    val id: Long,
    val url: String,
    val title: String,
    val selected: Boolean,
    val cornersType: CellCornersType,
) : DiffItem {

    /**
     * Items match by class alone, so id is not compared here.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem.javaClass == newItem.javaClass

    /**
     * Uses data class equality, so id, url, title, selected and cornersType must all match.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem !is ZalbeRaFlagUiModel || newItem !is ZalbeRaFlagUiModel) {
            null
        } else {
            val payload = mutableSetOf<Any>()
            if (oldItem.selected != newItem.selected) {
                payload += Change.Selected
            }
            // When selected is unchanged, for example only the title differs, this returns null
            // rather than an empty set.
            payload.ifEmpty { null }
        }
    }

    sealed interface Change {
        data object Selected : Change
    }
}
