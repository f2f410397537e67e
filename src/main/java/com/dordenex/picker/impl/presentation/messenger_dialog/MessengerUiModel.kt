/*
 * Describes one messenger row for a diffing list. Each field is wrapped in its own value class, so
 * a change payload can name the fields that differ. Identity comes from the id, equality from all
 * five properties, and the payload from title, image and selected only.
 */
package com.dordenex.picker.impl.presentation.messenger_dialog

import androidx.annotation.DrawableRes
import com.dordenex.ui_core.model.CellCornersType
import diffitem.DiffItem
import diffpayload.diffCollect

data class MessengerUiModel(
    val id: MessengerUiField.Id,
    val title: MessengerUiField.Title,
    val image: MessengerUiField.Image,
    val selected: MessengerUiField.Selected,
    val cornersType: CellCornersType,
) : DiffItem {

    /**
     * Rows match by id, so two messengers with the same title stay separate rows.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is MessengerUiModel && newItem is MessengerUiModel && oldItem.id == newItem.id

    /**
     * Data-class equality compares every property, including cornersType and id.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(
        oldItem: DiffItem,
        newItem: DiffItem,
    ): Collection<MessengerUiField>? {
        return if (oldItem !is MessengerUiModel || newItem !is MessengerUiModel) {
            null
        } else {
            // The set keeps insertion order, so fields come out as title, image, selected, and
            // takeIf turns an empty set into null.
            LinkedHashSet<MessengerUiField>().apply {
                diffCollect(this, oldItem.title, newItem.title)
                diffCollect(this, oldItem.image, newItem.image)
                diffCollect(this, oldItem.selected, newItem.selected)
            }.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * Internal constructors mean these values are built only inside this module, for example by
     * the mapper.
     */
    sealed interface MessengerUiField {
        @JvmInline
        value class Id internal constructor(val value: Long) : MessengerUiField

        @JvmInline
        value class Title internal constructor(val value: String) : MessengerUiField

        @JvmInline
        value class Image internal constructor(@param:DrawableRes val value: Int) : MessengerUiField

        @JvmInline
        value class Selected internal constructor(val value: Boolean) : MessengerUiField

    }

}
