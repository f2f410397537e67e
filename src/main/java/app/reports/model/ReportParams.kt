/*
 * Carries report filters: currency and partner-site ids, plus date strings.
 */
package app.reports.model

class ReportParams(
    val currencyId: Int,
    val partnerSiteId: Int,
    val startPeriod: String,
    val endPeriod: String,
    val registrationDate: String,
)
