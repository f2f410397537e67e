/*
 * Holds a site row for a diffing list: rows match by siteId and compare by data-class equality,
 * and only a change in selection produces a payload.
 */
package site.selection

import core.adapter.DiffItem

data class SiteUiModel(
    val siteId: Long,
    val site: String,
    val selected: Boolean,
    val isBottom: Boolean
) : DiffItem {
    sealed interface SiteChange {
        data object Selected : SiteChange
    }

    /**
     * Pairs that are not both SiteUiModel fall back to the default check in DiffItem.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return when {
            oldItem is SiteUiModel && newItem is SiteUiModel -> oldItem.siteId == newItem.siteId
            else -> super.areItemsTheSame(oldItem, newItem)
        }
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem) = oldItem == newItem

    /**
     * Only selected is tracked; for example, if only the site name changed, this returns null.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem is SiteUiModel && newItem is SiteUiModel) {
            buildSet {
                if (oldItem.selected != newItem.selected) add(SiteChange.Selected)
            }.takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }
}
