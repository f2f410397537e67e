package formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates of the report filters: kept and shown as dd.MM.yyyy, sent to the partner API as
 * yyyy-MM-dd (start of day for a period's start, end of day for its end).
 */
object ReportParamsFormatter {

    private const val FILTER_PATTERN = "dd.MM.yyyy"
    private const val API_PATTERN = "yyyy-MM-dd"

    private fun filterFormat() = SimpleDateFormat(FILTER_PATTERN, Locale.US)

    private fun apiFormat() = SimpleDateFormat(API_PATTERN, Locale.US)

    /** A date as the filters keep it. */
    fun format(date: Date): String = filterFormat().format(date)

    fun formatDate(date: Date): String = format(date)

    fun fromPeriodDate(date: Date): String = format(date)

    /** A kept filter date (dd.MM.yyyy) as the API takes it; a text in another form passes unchanged. */
    fun formatStartDate(date: String): String = toApi(date) + "T00:00:00"

    fun formatEndDate(date: String): String = toApi(date) + "T23:59:59"

    fun formatFromDate(date: String): String = formatStartDate(date)

    fun formatToDate(date: String): String = formatEndDate(date)

    fun formatStart(date: String): String = formatStartDate(date)

    fun formatEnd(date: String): String = formatEndDate(date)

    fun formatPeriodStartDate(date: Date): String = formatStartDate(format(date))

    fun formatPeriodEndDate(date: Date): String = formatEndDate(format(date))

    /** A date the API sends (yyyy-MM-dd, maybe with a time) as the app shows it. */
    fun formatDisplayDate(date: String): String =
        runCatching { format(apiFormat().parse(date.take(API_PATTERN.length))!!) }.getOrDefault(date)

    private fun toApi(date: String): String =
        runCatching { apiFormat().format(filterFormat().parse(date)!!) }.getOrDefault(date)
}
