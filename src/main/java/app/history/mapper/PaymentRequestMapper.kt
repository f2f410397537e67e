/*
 * Maps a domain PaymentRequest to the API request, renaming start and end.
 */
package app.history.mapper

import api.payments.PaymentsRequest
import app.history.model.PaymentRequest

internal fun PaymentRequest.mapToDto() = PaymentsRequest(
    currencyId = currencyId,
    startPeriodPayments = start,
    endPeriodPayments = end
)
