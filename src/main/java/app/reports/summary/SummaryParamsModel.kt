package app.reports.summary

/**
 * startPeriod: String
 * endPeriod: String
 * currencyId: Int
 * siteId: Int
 * marketingId: String
 */
data class SummaryParamsModel(
    val startPeriod: String,
    val endPeriod: String,
    val currencyId: Int,
    val siteId: Int,
    val marketingId: String,
) {

    /**
     * Empty companion object, so extension functions can be attached to it.
     */
    companion object
}
