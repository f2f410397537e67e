package app.history.model

import com.dordenex.reports.impl.domain.payment_history.models.PaymentStatusEnum

/**
 * The payment history request: the currency id and the period's start and end in the API's format.
 */
data class PaymentRequest(
    val currencyId: Int,
    val start: String,
    val end: String
)

/**
 * The payment history answer: the per-period statements and the payout (ticket) statuses.
 */
data class PaymentsHistoryResult(
    val payments: List<StatementItem>,
    val tickets: List<PaymentItem>
)

/**
 * One period's statement with every amount in the statement's currency.
 */
data class StatementItem(
    val period: String,
    val currency: String,
    val commission: Double,
    val bonus: Double,
    val payouts: Double,
    val transfer: Double,
    val profit: Double,
    val payoutAvailable: Double,
    val datePayout: String,
    val holdSum: Double
)

/**
 * One period's payout status.
 */
data class PaymentItem(
    val period: String,
    val currency: String,
    val payoutSum: Double,
    val profit: Double,
    val balance: Double,
    val paymentStatus: PaymentStatusEnum
)
