/*
 * Dashboard report periods as plain constants, with no date arithmetic attached.
 */
package com.dordenex.settings_reports.api.domain.model

enum class DashBoardReportPeriod {
    TODAY,
    YESTERDAY,
    CURRENT_MONTH,
    LAST_MONTH,
    ALL_TIME
}
