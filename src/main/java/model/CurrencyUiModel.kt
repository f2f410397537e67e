/*
 * Defines a currency picker row that the list differ matches by currency id.
 */
package model

import adapters.DiffItem

/**
 * One currency row of the currency picker.
 */
data class CurrencyUiModel(
    val currencyId: Long,
    val currency: String,
    val selected: Boolean,
    val isBottom: Boolean,
) : DiffItem {

    /**
     * A pair that is not two CurrencyUiModel rows never counts as the same item.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is CurrencyUiModel && newItem is CurrencyUiModel && oldItem.currencyId == newItem.currencyId

    /**
     * Uses data-class equality, so changing selected or isBottom marks the contents as changed.
     */
    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem
}
