/*
 * Holds one selectable size filter entry with width and height for a diffing list. Identity comes
 * from the filter kind, contents from full equality, and rebinds are narrowed through Change
 * markers.
 */
package com.dordenex.marketing.impl.presentation.promo_material.model

import android.os.Parcelable
import recycler.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PromoMaterialFilterSizeUiModel(
    val name: String,
    val width: Int,
    val height: Int,
    val promoMaterialFilter: PromoMaterialFilter,
    val isSelected: Boolean,
    val isClearIconVisible: Boolean
) : DiffItem, Parcelable {

    sealed interface Change {
        data object Text : Change
        data object Selected : Change
    }

    /**
     * Width and height changes also map to Text, and the set drops repeats. A new name plus a new
     * size gives just {Text}, and toggling selection as well gives {Selected, Text}.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? =
        (oldItem as? PromoMaterialFilterSizeUiModel)?.let { old ->
            (newItem as? PromoMaterialFilterSizeUiModel)?.let { new ->
                buildSet<Change> {
                    if (old.isSelected != new.isSelected) {
                        add(Change.Selected)
                    }
                    if (old.name != new.name) {
                        add(Change.Text)
                    }
                    if (old.width != new.width) {
                        add(Change.Text)
                    }
                    if (old.height != new.height) {
                        add(Change.Text)
                    }
                }.ifEmpty { null }
            }
        }

    /**
     * Matching ignores name and dimensions, so a size change on the same kind counts as an update,
     * not a replacement.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return if (oldItem is PromoMaterialFilterSizeUiModel && newItem is PromoMaterialFilterSizeUiModel)
            oldItem.promoMaterialFilter == newItem.promoMaterialFilter
        else
            oldItem::class == newItem::class
    }

    /**
     * isClearIconVisible is compared here but yields no payload when only it changes.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem
}
