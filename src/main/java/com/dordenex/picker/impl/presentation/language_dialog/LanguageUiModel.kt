/*
 * Describes one language row for a diffing list. Two rows count as the same item when their ids
 * are equal. Their content is compared through a payload set built from the title, subtitle, image
 * and selected fields, which is null when nothing was added.
 */
package com.dordenex.picker.impl.presentation.language_dialog

import com.dordenex.ui_core.model.CellCornersType

import diff.DiffItem

import diffpayload.addIfChanged

data class LanguageUiModel(
    val id: LanguageField.Id,
    val title: LanguageField.Title,
    val subtitle: LanguageField.Subtitle,
    val image: LanguageField.Image,
    val selected: LanguageField.Selected,
    private val cornersType: CellCornersType,
): DiffItem {
    override fun areItemsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Boolean {

        // Identity depends on id alone, so a change of title or selection counts as a content
        // change, not a new row.
        return oldItem is LanguageUiModel && newItem is LanguageUiModel && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Boolean {

        // Only the fields carried in payloads are compared here.
        return oldItem is LanguageUiModel && newItem is LanguageUiModel && getChangePayload(oldItem, newItem) == null
    }

    override fun getChangePayload(
        oldItem: DiffItem,
        newItem: DiffItem,
    ): Collection<Any>? {
        return if (oldItem is LanguageUiModel && newItem is LanguageUiModel) {
            // A LinkedHashSet keeps the payload entries in the order the fields are checked.
            LinkedHashSet<Any>().apply {
                addIfChanged(oldItem.title, newItem.title)
                addIfChanged(oldItem.subtitle, newItem.subtitle)
                addIfChanged(oldItem.image, newItem.image)
                addIfChanged(oldItem.selected, newItem.selected)
            }.takeIf { it.isNotEmpty() }
        } else null
    }

    /**
     * Each field has its own wrapper type, so entries in a payload set can be told apart by type
     * even when two of them carry equal raw values.
     */
    sealed interface LanguageField {
        @JvmInline
        value class Id(val value: Long): LanguageField

        @JvmInline
        value class Title(val value: String): LanguageField

        @JvmInline
        value class Subtitle(val value: String): LanguageField

        @JvmInline
        value class Image(val value: String): LanguageField

        @JvmInline
        value class Selected(val value: Boolean): LanguageField
    }
}
