/*
 * Converts a payout status response into a PaymentItem, defaulting missing text fields to empty
 * and rejecting the whole response when any amount or the status is missing.
 */
package app.history.mapper

import api.payments.PayoutStatusResponse
import app.history.model.PaymentItem
import com.dordenex.onexservice.exeptions.BadDataResponseException
import com.dordenex.reports.impl.domain.payment_history.models.PaymentStatusEnum

/**
 * Throws BadDataResponseException on the first null it meets.
 */
internal fun PayoutStatusResponse.mapToDomain(): PaymentItem {
    return PaymentItem(
        period = period.orEmpty(),
        currency = currency.orEmpty(),
        payoutSum = payoutSum ?: throw BadDataResponseException(),
        profit = profit ?: throw BadDataResponseException(),
        balance = balance ?: throw BadDataResponseException(),
        paymentStatus = PaymentStatusEnum.fromValue(
            status ?: throw BadDataResponseException()
        )
    )
}
