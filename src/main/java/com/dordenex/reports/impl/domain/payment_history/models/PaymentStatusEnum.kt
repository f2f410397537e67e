/*
 * Maps integer payment codes to states; codes 0 to 3 map in order from IN_PROGRESS to
 * PENDING_PAYMENT.
 */
package com.dordenex.reports.impl.domain.payment_history.models

enum class PaymentStatusEnum {
    UNKNOWN,
    IN_PROGRESS,
    SUCCESS,
    MOVED_NEXT_PERIOD,
    PENDING_PAYMENT;

    companion object {

        /**
         * UNKNOWN has no code of its own: any other value, such as -1 or 4, yields it.
         */
        fun fromValue(value: Int) = when (value) {
            0 -> IN_PROGRESS
            1 -> SUCCESS
            2 -> MOVED_NEXT_PERIOD
            3 -> PENDING_PAYMENT
            else -> UNKNOWN
        }
    }
}
