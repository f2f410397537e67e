/*
 * CountryUiModel holds one country row of the picker dialog and tells the list diffing how to
 * compare rows. Rows match by id, contents compare by data-class equality, and the change payload
 * covers only the title and selected fields. Each field is wrapped in a typed Field value so that
 * the view holder can tell payload entries apart by type.
 */
package com.dordenex.picker.impl.presentation.country_dialog

import com.dordenex.ui_core.model.CellCornersType
import diffing.DiffItem
import payloads.addChange

data class CountryUiModel(
    val id: Field.Id,
    val title: Field.Title,
    val image: Field.Image,
    val selected: Field.Selected,
    val cornersType: CellCornersType,
    val code: String,
) : DiffItem {

    /**
     * The payload collects whatever addChange records for the title and selected pairs, and takeIf
     * turns an empty set into null.
     */
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return if (oldItem is CountryUiModel && newItem is CountryUiModel) {
            mutableSetOf<Any>().apply {
                addChange(
                    this, oldItem.title,
                    newItem.title,
                )
                addChange(
                    this, oldItem.selected,
                    newItem.selected,
                )
            }.takeIf { it.isNotEmpty() }
        } else {
            // A payload is only built when both items are country rows; any other pairing gives
            // null.
            null
        }
    }

    /**
     * Identity is the id, so two countries with the same name stay separate items.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is CountryUiModel && newItem is CountryUiModel &&
            oldItem.id == newItem.id

    /**
     * This relies on data-class equals, so a difference in any property, including image,
     * cornersType or code, counts as changed content.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem

    /**
     * Because each field has its own value class, a payload entry can be matched with an is check
     * even though several fields wrap the same underlying type.
     */
    sealed interface Field {
        @JvmInline
        value class Id(val value: Long) : Field

        @JvmInline
        value class Image(val value: String) : Field

        @JvmInline
        value class Selected(val value: Boolean) : Field

        @JvmInline
        value class Title(val value: String) : Field
    }
}
