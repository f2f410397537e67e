/*
 * Converts one API payment entry into a StatementItem: period, currency and payout date fall back
 * to empty strings, while every numeric field is required.
 */
package app.history.mapper

import api.payments.PaymentItem
import app.history.model.StatementItem
import com.dordenex.onexservice.exeptions.BadDataResponseException

/**
 * Any null amount throws BadDataResponseException, and since the exception escapes the list
 * mapping in StatementResponseMapper, one bad entry fails the whole result.
 */
internal fun PaymentItem.mapToDomain() = StatementItem(
    period = period.orEmpty(),
    currency = currency.orEmpty(),
    commission = commission ?: throw BadDataResponseException(),
    bonus = bonus ?: throw BadDataResponseException(),
    payouts = payouts ?: throw BadDataResponseException(),
    transfer = transfer ?: throw BadDataResponseException(),
    profit = profit ?: throw BadDataResponseException(),
    payoutAvailable = payoutAvailable ?: throw BadDataResponseException(),
    datePayout = datePayout.orEmpty(),
    holdSum = holdSum ?: throw BadDataResponseException()
)
