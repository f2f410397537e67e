package app.partner.mappers

import app.report.model.BalanceSummary
import dashboard.domain.BalanceSet

/**
 * The balance answer in the order of the dashboard's cards: total, yesterday, last 30 days,
 * current month, available to withdraw.
 */
object PaymentMapper {
    fun map(summary: BalanceSummary) = BalanceSet(
        totalBalance = summary.currentSum ?: 0.0,
        availableBalance = summary.yesterdaySum ?: 0.0,
        bonusBalance = summary.currentMonthSum ?: 0.0,
        frozenBalance = summary.monthSum ?: 0.0,
        withdrawableBalance = summary.availableWithdraw ?: 0.0,
    )
}
