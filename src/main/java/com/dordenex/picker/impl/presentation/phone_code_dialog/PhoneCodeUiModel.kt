/*
 * Holds one phone-code row and tells a diffing list how two versions of a row compare.
 * Whole-object equality decides whether the contents changed. The change payload holds only the
 * title and selection fields, which the adapter's payload handler uses to rebind just those parts
 * of the row.
 */
package com.dordenex.picker.impl.presentation.phone_code_dialog

import com.dordenex.ui_core.model.CellCornersType
import diff.DiffItem
import payloads.addChange

/**
 * Two rows count as the same item when their ids match, so rows sharing a title stay separate.
 */
data class PhoneCodeUiModel(
    val id: PhoneCodeField.Id,
    val title: PhoneCodeField.Title,
    val code: String,
    val image: PhoneCodeField.Image,
    val selected: PhoneCodeField.Selected,
    val cornersType: CellCornersType,
) : DiffItem {

    /**
     * Each field has its own wrapper type, so the type of a payload entry shows which field it is;
     * the code and corner fields have no wrapper and cannot appear in a payload.
     */
    sealed interface PhoneCodeField {
        @JvmInline value class Id(val value: Long) : PhoneCodeField
        @JvmInline value class Title(val value: String) : PhoneCodeField
        @JvmInline value class Image(val value: String) : PhoneCodeField
        @JvmInline value class Selected(val value: Boolean) : PhoneCodeField
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is PhoneCodeUiModel &&
            newItem is PhoneCodeUiModel &&
            oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Collection<Any>? {
        // Gives null when either item is not a phone-code row, or when addChange put nothing into
        // the set, so an empty set is never returned.
        return if (oldItem is PhoneCodeUiModel &&
            newItem is PhoneCodeUiModel
        ) {
            mutableSetOf<Any>().apply {
                addChange(this, oldItem.title, newItem.title)
                addChange(this, oldItem.selected, newItem.selected)
            }.takeIf(Set<*>::isNotEmpty)
        } else {
            null
        }
    }
}
