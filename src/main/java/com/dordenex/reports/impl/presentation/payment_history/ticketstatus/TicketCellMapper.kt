/*
 * Turns payment items into ticket rows for a list: each row gets a formatted amount with its
 * currency, the item's period as its date, a corner style based on its position, and a ticket cell
 * type derived from the payment status.
 */
package com.dordenex.reports.impl.presentation.payment_history.ticketstatus

import com.dordenex.reports.impl.domain.payment_history.models.PaymentStatusEnum
import com.dordenex.reports.impl.presentation.payment_history.ticketstatus.model.TicketCellType
import com.dordenex.ui_core.model.CellCornersType
import diffutil.DiffItem
import formatting.MoneyFormatter
import app.history.model.PaymentItem
import app.ticket.ui.TicketUiModel

fun mapToCells(list: List<PaymentItem>): List<DiffItem> {
    return list.mapIndexed { index, item ->
        TicketUiModel(
            amount = MoneyFormatter.format(item.payoutSum, item.currency),
            date = item.period,
            corners = when (index) {
                0 -> CellCornersType.TOP
                list.lastIndex -> CellCornersType.BOTTOM
                else -> CellCornersType.NONE
            },
            historyCellType = mapStatusToCellType(item.paymentStatus)
        )
    }
}

private fun mapStatusToCellType(status: PaymentStatusEnum): TicketCellType {
    // This exhaustive when has no else branch, so a new PaymentStatusEnum value fails to compile
    // until it is mapped here. UNKNOWN is shown the same way as IN_PROGRESS.
    return when (status) {
        PaymentStatusEnum.UNKNOWN, PaymentStatusEnum.IN_PROGRESS -> TicketCellType.PROCESS
        PaymentStatusEnum.SUCCESS -> TicketCellType.PAID
        PaymentStatusEnum.MOVED_NEXT_PERIOD -> TicketCellType.NEXT_PERIOD
        PaymentStatusEnum.PENDING_PAYMENT -> TicketCellType.PENDING
    }
}
