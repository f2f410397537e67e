/*
 * Describes one media type row for a diffing list and tells the differ how to compare two rows.
 * Rows count as the same item when their mediaTypeId matches. They count as equal content only
 * when all four fields match.
 */
package mediatype.model

import diff.DiffItem

data class MediaTypeUiModel(
    val mediaType: String,
    val mediaTypeId: Long,
    val selected: Boolean,
    val isBottom: Boolean
) : DiffItem {

    sealed interface MediaTypePayload{
        data object Selected : MediaTypePayload
    }

    /**
     * Returns a partial-update payload only for a selection change. For example, a row changing
     * from selected=false to true gives {Selected}, while a change only to mediaType or isBottom
     * gives null.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {

        return if (oldItem is MediaTypeUiModel && newItem is MediaTypeUiModel) {

            // LinkedHashSet keeps each payload once and in insertion order.
            val payload = LinkedHashSet<MediaTypePayload>()

            if (oldItem.selected != newItem.selected) payload += MediaTypePayload.Selected


            // An empty set becomes null, meaning no partial payload.
            payload.ifEmpty { null }

        }else{
            null
        }
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return if (oldItem is MediaTypeUiModel && newItem is MediaTypeUiModel){
            // For items of other types, the comparison falls back to DiffItem's default.
            oldItem.mediaTypeId == newItem.mediaTypeId
        }else super.areItemsTheSame(oldItem, newItem)

    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // This uses data-class equality over every field.
        return oldItem == newItem
    }
}
