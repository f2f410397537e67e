/*
 * Report periods that compute their own start and end Date from the current moment via
 * Calendar.getInstance, so they use the default time zone. Only day, month or year fields are
 * adjusted, so every returned Date keeps the current time of day. TODAY and CUSTOM return now
 * unchanged.
 */
package com.dordenex.settings_reports.api.domain.model

import java.util.Calendar
import java.util.Date

enum class ReportPeriod {
    TODAY,
    YESTERDAY,
    CURRENT_MONTH,
    LAST_MONTH,
    CURRENT_YEAR,
    CUSTOM;

    fun endDate(): Date {
        val calendar = Calendar.getInstance()

        when (this) {
            CUSTOM -> {
                // nothing
            }

            TODAY -> {
                // nothing
            }

            YESTERDAY -> {
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            }

            CURRENT_MONTH -> {
                // The day is set to 1 before adding a month so that a 31st cannot be clamped into
                // a shorter month. For example, from the 20th of January this goes to 1 Jan, then
                // 1 Feb, then back one day to 31 Jan.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.add(Calendar.MONTH, 1)
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }

            LAST_MONTH -> {
                // The first of this month minus one day is the last day of the previous month.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }

            CURRENT_YEAR -> {
                // From 1 Jan this moves to 1 Jan of next year, then back one day to 31 Dec.
                calendar.set(Calendar.DAY_OF_YEAR, 1)
                calendar.add(Calendar.YEAR, 1)
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            }
        }

        return calendar.time
    }

    fun startDate(): Date {
        val calendar = Calendar.getInstance()

        when (this) {
            CUSTOM -> {
                // nothing
            }

            TODAY -> {
                // Nothing
            }

            YESTERDAY -> {
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            }

            CURRENT_MONTH -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
            }

            LAST_MONTH -> {
                // From the 1st, one day back lands in the previous month, and its day is then set
                // to 1.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
            }

            CURRENT_YEAR -> {
                calendar.set(Calendar.DAY_OF_YEAR, 1)
            }
        }

        return calendar.time
    }
}
