/*
 * Holds one sub-partner report row of ids, counts and money figures. Only the site, level and
 * money fields are public. The private ones cannot be read outside the class.
 */
package app.reports.model

class SubPartnerReportItem(
    private val partnerId: Int,
    val siteId: Int,
    val siteName: String,
    val partnerSiteId: Int,
    val subPartnerLevel: Int,
    private val comissionPercent: Int,
    private val views: Int,
    private val clicks: Int,
    private val directLinks: Int,
    private val registrations: Int,
    private val numberRegDeposites: Int,
    val depositesSum: Double,
    val profit: Double,
    val comissionCpa: Double,
    val referalComission: Double,
    private val registrationDate: String,
)
