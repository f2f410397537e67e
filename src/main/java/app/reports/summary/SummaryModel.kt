/*
 * Holds one summary report's figures as an immutable data class: integer counts for traffic,
 * registrations, deposits and players, and double-valued ratios, sums and commissions; the
 * companion supplies an all-zero instance.
 */
package app.reports.summary

data class SummaryModel(
    val views: Int,
    val clicks: Int,
    val directLinks: Int,
    val ctr: Double,
    val registrations: Int,
    val regsToClicksRatio: Double,
    val registrationsWithDeposit: Int,
    val regsWithDepositsToRegsRatio: Double,
    val totalNewDepositSum: Double,
    val newDepositors: Int,
    val accountsWithDeposit: Int,
    val depositSum: Double,
    val profit: Double,
    val depositsCount: Int,
    val activePlayers: Int,
    val averagePlayerProfit: Double,
    val bonus: Double,
    val comissionRS: Double,
    val cpa: Double,
    val referalComission: Double,
    val overallComission: Double
) {

    companion object {

        /**
         * The model computes no ratio from its counts: ctr and the other ratios are stored as
         * given, so here they are simply 0.0 alongside zero counts.
         */
        fun empty() = SummaryModel(
            views = 0,
            clicks = 0,
            directLinks = 0,
            ctr = 0.0,
            registrations = 0,
            regsToClicksRatio = 0.0,
            registrationsWithDeposit = 0,
            regsWithDepositsToRegsRatio = 0.0,
            totalNewDepositSum = 0.0,
            newDepositors = 0,
            accountsWithDeposit = 0,
            depositSum = 0.0,
            profit = 0.0,
            depositsCount = 0,
            activePlayers = 0,
            averagePlayerProfit = 0.0,
            bonus = 0.0,
            comissionRS = 0.0,
            cpa = 0.0,
            referalComission = 0.0,
            overallComission = 0.0
        )
    }
}
