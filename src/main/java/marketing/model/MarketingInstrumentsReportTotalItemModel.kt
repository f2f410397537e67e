/*
 * An immutable data class holding one row of report totals: identifiers and names, counts as Int
 * and amounts and ratios as Double; there is no validation, and equality covers all fields.
 */
package marketing.model

data class MarketingInstrumentsReportTotalItemModel(
    val mediaId: Int,
    val subId: String,
    val siteId: Int,
    val siteName: String,
    val mediaName: String,
    val mediaType: String,
    val views: Int,
    val clicks: Int,
    val directLinks: Int,
    val viewsClicks: Double,
    val registrations: Int,
    val registrationsWithDeposits: Int,
    val accountsWithDeposits: Int,
    val depositsAmount: Double,
    val averageProfitPerPlayer: Double,
    val bonusAmount: Double,
    val profit: Double,
    val registrationsClicksRatio: Double,
    val cpa: Double,
    val commission: Double,
    val commissionTotal: Double,
    val registrationsWithDepositsRatio: Double,
    val newUsers: Int,
    val uniqueTask: Int
)
