/*
 * Holds one affiliate link row for a diffing list, matching rows by linkId, comparing them by
 * data-class equality and reporting which parts changed.
 */
package marketing.affiliate

import com.dordenex.ui_core.model.CellCornersType
import core.adapter.DiffItem

data class MarketingAffiliateLinkUiModel(
    val linkId: Int,
    val link: String,
    val site: String,
    val cornersType: CellCornersType,
    val targetPage: String,
    val subId: String,
    val visible: Boolean,
    val currency: String
) : DiffItem {

    /**
     * Two rows are the same item when their linkId matches, even if other fields differ; any other
     * pair only needs matching runtime classes.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return when {
            oldItem is MarketingAffiliateLinkUiModel && newItem is MarketingAffiliateLinkUiModel -> {
                oldItem.linkId == newItem.linkId
            }

            else -> oldItem::class == newItem::class
        }
    }

    override fun areContentsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ) = oldItem == newItem

    /**
     * Collects the changed parts; for example, if only link and site differ, it returns {Link,
     * Site}. It returns null when the types differ or when only targetPage, subId, visible or
     * currency changed.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem is MarketingAffiliateLinkUiModel && newItem is MarketingAffiliateLinkUiModel) {
            buildSet {
                if (oldItem.link != newItem.link) add(AffiliateLinkChange.Link)
                if (oldItem.cornersType != newItem.cornersType) add(AffiliateLinkChange.Corners)
                if (oldItem.site != newItem.site) add(AffiliateLinkChange.Site)
            }.takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }

    sealed interface AffiliateLinkChange {
        data object Link : AffiliateLinkChange
        data object Corners : AffiliateLinkChange
        data object Site : AffiliateLinkChange
    }
}
