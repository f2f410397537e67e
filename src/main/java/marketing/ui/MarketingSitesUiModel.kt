/*
 * Row model for one marketing site that also drives list diffing. Rows match by siteId, contents
 * compare by data-class equality, and changed fields are reported as SiteChange markers so a row
 * can be rebound in part.
 */
package marketing.ui

import androidx.annotation.DrawableRes
import app.recycler.DiffItem
import com.dordenex.ui_core.model.CellCornersType
import java.util.LinkedHashSet

data class MarketingSitesUiModel(
    val siteId: Int,
    val siteIdAndPrefix: String,
    val siteName: String,
    val cornersType: CellCornersType,
    val visibility: Boolean,
    @DrawableRes val iconRes: Int
) : DiffItem {
    /**
     * Payload markers, one for each compared field; Hidden stands for a change in visibility.
     */
    sealed interface SiteChange {
        data object SiteIdAndPrefix : SiteChange
        data object SiteName : SiteChange
        data object Corners : SiteChange
        data object Hidden : SiteChange
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        if (oldItem is MarketingSitesUiModel && newItem is MarketingSitesUiModel) {
            oldItem.siteId == newItem.siteId
        } else {
            // Items that are not site rows match only by runtime class, so any two items of the
            // same other type count as the same item.
            oldItem::class.java == newItem::class.java
        }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Data-class equality compares every field, including siteId and iconRes.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        // The set turns into null when it is empty, for example when only iconRes differs.
        return if (oldItem is MarketingSitesUiModel && newItem is MarketingSitesUiModel) {
            // LinkedHashSet keeps the markers in check order and holds each one at most once.
            LinkedHashSet<Any>().apply {
                if (oldItem.siteIdAndPrefix != newItem.siteIdAndPrefix) {
                    add(SiteChange.SiteIdAndPrefix)
                }
                if (oldItem.siteName != newItem.siteName) {
                    add(SiteChange.SiteName)
                }
                if (oldItem.cornersType != newItem.cornersType) {
                    add(SiteChange.Corners)
                }
                // iconRes has no marker of its own. When toMarketingSiteUiModel builds the model,
                // the icon follows visibility, so Hidden also covers an icon change.
                if (oldItem.visibility != newItem.visibility) {
                    add(SiteChange.Hidden)
                }
            }.takeIf { it.isNotEmpty() }
        } else {
            // A pair that is not two site rows gives no payload.
            null
        }
    }
}
