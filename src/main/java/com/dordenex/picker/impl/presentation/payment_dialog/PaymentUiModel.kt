/*
 * Describes one payment row and supplies the diff callbacks a list adapter uses. Rows match by id,
 * their contents are compared by full equality, and the payload names a changed title or selected
 * state.
 */
package com.dordenex.picker.impl.presentation.payment_dialog

import com.dordenex.ui_core.model.CellCornersType
import diffpayload.addIfChanged
import listitem.DiffItem

data class PaymentUiModel(
    val id: PaymentField.Id,
    val title: PaymentField.Title,
    val selected: PaymentField.Selected,
    val paymentFieldId: Int,
    val cornersType: CellCornersType
) : DiffItem {

    /**
     * These wrappers give the title, selected state and id distinct types, so payload entries with
     * the same underlying type stay distinguishable.
     */
    sealed interface PaymentField {
        @JvmInline
        value class Title(val value: String) : PaymentField

        @JvmInline
        value class Selected(val value: Boolean) : PaymentField

        @JvmInline
        value class Id(val value: Long) : PaymentField
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        return when {
            oldItem is PaymentUiModel && newItem is PaymentUiModel -> {
                // Only title and selected are compared, so a change in any other field leaves the
                // set empty and null is returned.
                buildSet<Any> {
                    addIfChanged(
                        oldItem.title,
                        newItem.title
                    )
                    addIfChanged(
                        oldItem.selected,
                        newItem.selected
                    )
                }.takeIf { it.isNotEmpty() }
            }

            else -> null
        }
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Rows count as the same item by id, so options sharing a title stay separate rows.
        return oldItem is PaymentUiModel && newItem is PaymentUiModel && (oldItem.id == newItem.id)
    }

    /**
     * Compares every field, including cornersType and paymentFieldId.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem
}
