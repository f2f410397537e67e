/*
 * Holds one promo code row and lets the list diff it against its previous version. Rows match by
 * promoCodeId and their contents by full data-class equality; when contents differ, the payload is
 * the set of markers for which of code, corners and site changed.
 */
package marketing.promo.ui

import androidx.annotation.DrawableRes

import com.dordenex.ui_core.model.CellCornersType

import adapter.DiffItem

data class PromoCodeUiModel(
    val promoCodeId: Int,
    val promoCode: String,
    val site: String,
    val cornersType: CellCornersType,
    val currency: String,
    @DrawableRes
    val iconRes: Int,
) : DiffItem {

    sealed interface PromoCodeChange {
        data object PromoCode : PromoCodeChange
        data object Corners : PromoCodeChange
        data object Site : PromoCodeChange
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return if (oldItem is PromoCodeUiModel && newItem is PromoCodeUiModel) {
            oldItem.promoCodeId == newItem.promoCodeId
        } else {
            // Two items that are not both promo code rows count as the same only when their
            // classes match.
            oldItem::class == newItem::class
        }
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem is PromoCodeUiModel && newItem is PromoCodeUiModel) {
            val payloads = mutableSetOf<Any>()
            if (oldItem.promoCode != newItem.promoCode) {
                payloads += PromoCodeChange.PromoCode
            }
            if (oldItem.cornersType != newItem.cornersType) {
                payloads += PromoCodeChange.Corners
            }
            if (oldItem.site != newItem.site) {
                payloads += PromoCodeChange.Site
            }
            // A change only in currency or icon adds no marker, so a row whose currency goes from
            // USD to EUR returns null here.
            if (payloads.isEmpty()) {
                return null
            } else {
                return payloads
            }
        } else {
            return null
        }
    }
}
