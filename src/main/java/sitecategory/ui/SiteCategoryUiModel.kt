/*
 * List item model for a site category that supplies its own diffing rules: items match by category
 * id, contents match by full data-class equality, and a change in the selected flag yields a
 * Selected payload so only that part needs rebinding.
 */
package sitecategory.ui

import adapter.DiffItem

data class SiteCategoryUiModel(
    val siteCategoryId: Long,
    val siteCategory: String,
    val selected: Boolean,
    val isBottom: Boolean
): DiffItem {

    sealed interface SiteCategoryChange {
        data object Selected: SiteCategoryChange
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return if (oldItem is SiteCategoryUiModel && newItem is SiteCategoryUiModel) {
            oldItem.siteCategoryId == newItem.siteCategoryId
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Only the selected flag produces a payload; if just isBottom changed, the set stays empty and
     * null is returned.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem is SiteCategoryUiModel && newItem is SiteCategoryUiModel) {
            val payloads = mutableSetOf<Any>()
            if (oldItem.selected != newItem.selected) {
                payloads += SiteCategoryChange.Selected
            }
            if (payloads.isEmpty()) {
                return null
            } else {
                return payloads
            }
        }
        return null
    }
}
