/*
 * Converts statement items into collapsed expandable cells for the history list. Each cell shows
 * the formatted available payout as its title and the period as its subtitle. Its sub-rows give
 * six money amounts plus the payout date. Money rows go through buildAmountItem, which formats the
 * value in the item's currency and colours it from the amount itself.
 */
package com.dordenex.reports.impl.presentation.payment_history.history

import adapter.DiffItem
import androidx.annotation.StringRes
import app.ui.cells.ExpandableWithSubtitleUiModel
import app.ui.cells.SubItemUiModel
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_core.model.CellCornersType
import com.dordenex.ui_core.R as UiCoreR
import formatting.MoneyFormatter
import org.melvorix.uikit.R as UiKitR
import resources.ResourceManager
import app.history.model.StatementItem

fun mapToCells(
    list: List<StatementItem>,
    resourceManager: ResourceManager,
): List<DiffItem> {
    // Cell ids are list positions, so the id passed back on click is the cell's index in this
    // list.
    return list.mapIndexed { index, statementItem ->
        ExpandableWithSubtitleUiModel(
            id = index.toLong(),
            title = MoneyFormatter.format(value = statementItem.payoutAvailable, code = statementItem.currency),
            subtitle = statementItem.period,
            corners = when (index) {
                // Index 0 is matched before lastIndex, so a single-item list gets TOP, not BOTTOM.
                // Three items give TOP, NONE, BOTTOM.
                0 -> CellCornersType.TOP
                list.lastIndex -> CellCornersType.BOTTOM
                else -> CellCornersType.NONE
            },
            expanded = false,
            subItemList = statementItem.toSummaryItems(resourceManager = resourceManager),
        )
    }
}

private fun StatementItem.toSummaryItems(
    resourceManager: ResourceManager,
): List<SubItemUiModel> {
    // The list order is the on-screen row order: the payout date row sits between transfer and
    // hold sum. It keeps the server string as given, with a fixed secondary colour.
    return listOf(
        buildAmountItem(
            amount = commission,
            resourceManager = resourceManager,
            titleRes = UiCoreR.string.payment_history_total_comission,
            currency = currency,
        ),
        buildAmountItem(
            amount = payouts,
            resourceManager = resourceManager,
            titleRes = UiCoreR.string.payment_history_payout,
            currency = currency,
        ),
        buildAmountItem(
            amount = bonus,
            resourceManager = resourceManager,
            titleRes = UiCoreR.string.payment_history_bonus_sum,
            currency = currency,
        ),
        buildAmountItem(
            amount = profit,
            resourceManager = resourceManager,
            titleRes = UiCoreR.string.payment_history_profit,
            currency = currency,
        ),
        buildAmountItem(
            amount = transfer,
            resourceManager = resourceManager,
            titleRes = UiCoreR.string.payment_history_transfer,
            currency = currency,
        ),
        SubItemUiModel(
            title = resourceManager.getString(UiCoreR.string.payment_history_payout_date),
            value = datePayout,
            valueColorAttrRes = UiKitR.attr.uikitSecondary,
        ),
        buildAmountItem(
            amount = holdSum,
            resourceManager = resourceManager,
            titleRes = UiCoreR.string.payment_history_hold_sum,
            currency = currency,
        ),
    )
}

/**
 * Every money row gets its title from resources, its text from MoneyFormatter and its colour from
 * resolveAmountColor on the raw amount.
 */
private fun buildAmountItem(
    amount: Double,
    resourceManager: ResourceManager,
    @StringRes titleRes: Int,
    currency: String,
): SubItemUiModel {
    return SubItemUiModel(
        title = resourceManager.getString(titleRes),
        value = MoneyFormatter.format(value = amount, code = currency),
        valueColorAttrRes = ColorResolver.resolveAmountColor(value = amount),
    )
}
