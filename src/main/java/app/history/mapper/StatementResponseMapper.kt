/*
 * Builds the history result from a response, mapping payments and statuses element by element and
 * treating a null list as empty.
 */
package app.history.mapper

import api.payments.PaymentsResponse
import app.history.model.PaymentsHistoryResult

internal fun PaymentsResponse.mapToDomain() = PaymentsHistoryResult(
    payments = payments?.map { it.mapToDomain() } ?: emptyList(),
    tickets = statuses?.map { it.mapToDomain() } ?: emptyList()
)
