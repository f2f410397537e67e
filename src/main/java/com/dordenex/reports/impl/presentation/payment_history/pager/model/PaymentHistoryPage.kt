/*
 * Lists the pager's pages; int gives each page's position, matching its declaration order.
 */
package com.dordenex.reports.impl.presentation.payment_history.pager.model

internal enum class PaymentHistoryPage {
    TICKET_STATUS,
    PAYMENT_HISTORY;

    val int: Int
        get() = when (this) {
            TICKET_STATUS -> 0
            PAYMENT_HISTORY -> 1
        }
}
