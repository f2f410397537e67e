/*
 * Names the six report kinds, from summary to payment history.
 */
package com.dordenex.reports.impl.domain.common.models

enum class ReportTypeEnum {
    SUMMARY,
    FULL,
    MARKETING_INSTRUMENTS,
    PLAYERS,
    SUB_PARTNERS,
    PAYMENT_HISTORY
}
