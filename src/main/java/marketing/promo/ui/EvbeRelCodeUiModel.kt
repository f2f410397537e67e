package marketing.promo.ui

import androidx.annotation.DrawableRes

import com.dordenex.ui_core.model.CellCornersType

import adapter.DiffItem

data class EvbeRelCodeUiModel(
    val promoCodeId: Int,
    val promoCode: String,
    val site: String,
    val cornersType: CellCornersType,
    val currency: String,
    @DrawableRes
    val iconRes: Int,
) : DiffItem {

    sealed interface EvbeRelCodeChange {
        data object PromoCode : EvbeRelCodeChange
        data object Corners : EvbeRelCodeChange
        data object Site : EvbeRelCodeChange
    }

    /**
     * For other item types only the classes are compared, so any two items of the same non-promo
     * class count as the same item.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return if (oldItem is EvbeRelCodeUiModel && newItem is EvbeRelCodeUiModel) {
            oldItem.promoCodeId == newItem.promoCodeId
        } else {
            oldItem::class == newItem::class
        }
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Payloads cover promoCode, corners and site only. If just currency or iconRes changes,
     * contents differ but null is returned, so the row is fully rebound.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem is EvbeRelCodeUiModel && newItem is EvbeRelCodeUiModel) {
            // A set keeps each change kind at most once. For example, a promoCode and site change
            // gives two entries.
            val payloads = mutableSetOf<Any>()
            if (oldItem.promoCode != newItem.promoCode) {
                payloads += EvbeRelCodeChange.PromoCode
            }
            if (oldItem.cornersType != newItem.cornersType) {
                payloads += EvbeRelCodeChange.Corners
            }
            if (oldItem.site != newItem.site) {
                payloads += EvbeRelCodeChange.Site
            }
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
