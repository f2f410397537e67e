/*
 * Holds one selectable filter entry for a diffing list and says how to compare it. Identity comes
 * from the filter kind, contents from full equality, and partial rebinds from a set of Change
 * markers.
 */
package com.dordenex.marketing.impl.presentation.promo_material.model

import android.os.Parcelable
import recycler.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PromoMaterialFilterIdUiModel(
    val id: Long,
    val name: String,
    val promoMaterialFilter: PromoMaterialFilter,
    val isSelected: Boolean,
    val isClearIconVisible: Boolean
) : DiffItem, Parcelable {

    sealed interface Change {
        data object Text : Change
        data object Selected : Change
    }

    /**
     * Returns only Selected and/or Text, e.g. a selection toggle with the same name gives
     * {Selected}; it is null when neither field differs or either item is another type.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? =
        (oldItem as? PromoMaterialFilterIdUiModel)?.let { old ->
            (newItem as? PromoMaterialFilterIdUiModel)?.let { new ->
                buildSet<Change> {
                    if (old.isSelected != new.isSelected) {
                        add(Change.Selected)
                    }
                    if (old.name != new.name) {
                        add(Change.Text)
                    }

                }.ifEmpty { null }
            }
        }

    /**
     * Entries match by filter kind alone, ignoring id; mixed types fall back to class equality.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        return if (oldItem is PromoMaterialFilterIdUiModel && newItem is PromoMaterialFilterIdUiModel)
            oldItem.promoMaterialFilter == newItem.promoMaterialFilter
        else
            oldItem::class == newItem::class
    }

    /**
     * Data class equality also covers id and isClearIconVisible. Changes to those give unequal
     * contents but a null payload.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem

}
