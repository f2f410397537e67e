/*
 * Carousel card model that also answers the DiffItem questions a list differ asks. Identity is by
 * id, content equality is by all fields, and a Text payload is produced whenever the sum text
 * changes.
 */
package com.dordenex.dashboard.impl.presentation.views.carousel.adapter

import androidx.annotation.DrawableRes
import diff.DiffItem

data class DashBoardCardUiModel(
    private val id: Int,
    val title: String,
    val valueSumText: String,
    @DrawableRes
    val iconRes: Int
) : DiffItem {

    sealed interface Payload {
        data object Text : DashBoardCardUiModel.Payload
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Identity rests on id alone, so a card whose title changes counts as the same item with
        // new content.
        return oldItem is DashBoardCardUiModel && newItem is DashBoardCardUiModel && oldItem.id == newItem.id
    }

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Payload>? {
        return if (oldItem is DashBoardCardUiModel && newItem is DashBoardCardUiModel) {
            // An empty set becomes null, so a title-only change gives no payload and the differ
            // falls back to a full bind.
            mutableSetOf<Payload>().apply {
                if (oldItem.valueSumText != newItem.valueSumText) {
                    add(Payload.Text)
                }
            }.takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean {
        // Data-class equality compares every constructor field, the private id included.
        return oldItem is DashBoardCardUiModel && newItem is DashBoardCardUiModel && oldItem == newItem
    }
}
