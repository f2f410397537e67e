/*
 * Holds the data for one marketing list row, including the section type sent back on click. For
 * the adapter's diffing, contents compare by data-class equality over all four fields, and no
 * change payload is given.
 */
package com.dordenex.marketing.impl.presentation.main

import androidx.annotation.DrawableRes
import com.dordenex.ui_core.model.CellCornersType
import diff.DiffItem

data class MarketingUiModel(
    val title: String,
    @DrawableRes val iconRes: Int,
    val cornersType: CellCornersType,

    val marketingType: MarketingType,
) : DiffItem {
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? = null

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem.javaClass == newItem.javaClass

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem == newItem
}
